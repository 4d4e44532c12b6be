/*
 * Loads a user's fans or follow list from the network and reports it to the view. It keeps no
 * cache and stores nothing, and a successful follow action makes the view reload the list.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 关注 / 粉丝列表
 */
public class FollowFansListPresenter extends AppBasePresenter<FollowFansListContract.View>
        implements FollowFansListContract.Presenter {

    @Inject
    FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    @Inject
    FlushMessageBeanGreenDaoImpl mFlushMessageBeanGreenDao;

    @Inject
    public FollowFansListPresenter(FollowFansListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId must be non-null, and only its int value reaches the repository.
        Observable<List<UserInfoBean>> observable = mRootView.getPageType() == FollowFansListFragment.FANS_FRAGMENT_PAGE
                ? getUserInfoRepository().getFansListFromNet(mRootView.getUserId(), maxId.intValue())
                : getUserInfoRepository().getFollowListFromNet(mRootView.getUserId(), maxId.intValue());
        addSubscrebe(observable.subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
            @Override
            public void onSuccess(List<UserInfoBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            public void onFailure(String message, int code) {
                // A server-reported failure only shows its message. onResponseError is reached
                // only when an exception occurs.
                mRootView.showMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports a null cache result, so the screen depends on the network load.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Nothing is written, and true is returned for any data.
        return true;
    }

    @Override
    public void handleFollowUser(UserInfoBean userInfoBean) {
        // Only success is handled here; failures fall to whatever BaseSubscribeForV2 does by
        // default.
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean).subscribe(
                new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // Reloads the list so the changed follow state shows.
                        mRootView.refreshData();
                    }
                }));
    }
}
