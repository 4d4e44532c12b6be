/*
 * Loads one circle ranking for the view's page type from BaseRewardRepository. The repository call
 * runs on the io scheduler and results come back on the main thread, and the subscription is
 * registered through addSubscrebe. The presenter keeps no cache: requestCacheData always reports
 * null and insertOrUpdateData stores nothing. For the "24hours" page it also tells the parent's
 * listener whether the load succeeded, failed or threw.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class CircleRankListPresenter extends AppBasePresenter<CircleRankListContract.View> implements CircleRankListContract.Presenter {

    @Inject
    public BaseRewardRepository mBaseRewardRepository;

    @Inject
    public CircleRankListPresenter(CircleRankListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // city is passed to the repository and stays null unless the type is "city" and a user
        // record exists for the current user id.
        UserInfoBean userInfoBean = null;
        String city = null;
        if ("city".equals(mRootView.getPageType())) {
            // The user id is turned into a String key by concatenating it with "".
            userInfoBean = getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(AppApplication.getMyUserIdWithdefault() + "");
            if (null != userInfoBean) {
                city = userInfoBean.getCity();
            }
        }

        Subscription subscription = mBaseRewardRepository.getCircleRank(mRootView.getPageType(), city, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<CircleRankContainerBean>() {
                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        if ("24hours".equals(mRootView.getPageType())
                                && mRootView.getOnloadListener() != null) {
                            mRootView.getOnloadListener().onDataLoadedException(e);
                        }
                        mRootView.onResponseError(e, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        if ("24hours".equals(mRootView.getPageType())
                                && mRootView.getOnloadListener() != null) {
                            mRootView.getOnloadListener().onDataLoadedFail(message, code);
                        }
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onSuccess(CircleRankContainerBean data) {
                        if ("24hours".equals(mRootView.getPageType())
                                && mRootView.getOnloadListener() != null) {
                            mRootView.getOnloadListener().onDataLoaded();
                        }

                        // A null topic list becomes an empty list. The fragment then fills no
                        // header views and clears nothing, so the header keeps whatever it showed
                        // before.
                        if (data.getTopics() == null) {
                            mRootView.onNetResponseSuccess(new ArrayList<CircleRankListBean>(), isLoadMore);
                        } else {
                            mRootView.onNetResponseSuccess(data.getTopics(), isLoadMore);
                        }
                        // my_topics is passed through as it is; the fragment ignores a null value.
                        mRootView.updateMyCatList(data.getMy_topics());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CircleRankListBean> data, boolean isLoadMore) {
        return true;
    }

}
