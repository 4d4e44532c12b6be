/*
 * Shows who liked a dynamic by fetching the dynamic's full detail and passing on the like list it
 * carries. The fetched detail is cached in the local detail table before the list reaches the
 * view. No list is kept locally: the cache request hands the view null and insertOrUpdateData
 * stores nothing. Following someone from the list goes through the user repository and, on
 * success, asks the view to refresh, which runs the fetch again. The constructor only takes the
 * view, and the injected fields are filled in afterwards, so they are not set while the
 * constructor runs.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 动态点赞的人：点赞的人随动态详情一起返回
 */
public class DigListPresenter extends AppBasePresenter<DigListContract.View>
        implements DigListContract.Presenter {

    @Inject
    FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public DigListPresenter(DigListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The dynamic id comes from the view. A server-side failure only shows its message, while
        // an exception goes to onResponseError with the caller's load-more flag.
        addSubscrebe(mBaseDynamicRepository.getDynamicDetail(mRootView.getDynamicId())
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    public void onSuccess(DynamicDetailBean data) {
                        mDynamicDetailBeanGreenDao.insertOrReplace(data);
                        mRootView.onNetResponseSuccess(data.getDigUserInfoList(), isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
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
        // A null list tells the view that nothing is cached, so the list always comes from the
        // network request.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDigListBean> data, boolean isLoadMore) {
        return true;
    }

    @Override
    public void handleFollowUser(UserInfoBean userInfoBean) {
        // Only success is handled here. refreshData reloads the list so that the new follow state
        // is shown.
        addSubscrebe(mUserInfoRepository.handleUserFollow(userInfoBean).subscribe(
                new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.refreshData();
                    }
                }));
    }
}
