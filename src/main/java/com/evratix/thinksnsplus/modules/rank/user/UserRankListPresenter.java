/*
 * Fetches one ranking page for the view's type and hands it to the view; no rows are kept locally.
 * For the city ranking it first looks up the current user's city in the local user table and sends
 * it with the request. For the 24hours ranking it also reports success, failure or exception to
 * the parent callback when one is present, before the view's own handler runs.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 用户排行：取榜单类型的一页排行交给页面，24hours 榜的结果也告诉父页面
 */
@FragmentScoped
public class UserRankListPresenter extends AppBasePresenter<UserRankListContract.View> implements UserRankListContract.Presenter {

    @Inject
    public UserRankListPresenter(UserRankListContract.View rootView) {
        super(rootView);
    }

    /**
     * 本地不存排行
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always reports null as the cache result, so the network request is the only source of
        // rows.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // 同城榜带上当前用户本地记录里的城市
        String city = null;
        if ("city".equals(mRootView.getPageType())) {
            // The user id is turned into a string for the lookup; if there is no local record, the
            // city stays null.
            UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(AppApplication.getMyUserIdWithdefault() + "");
            if (null != userInfoBean) {
                city = userInfoBean.getCity();
            }
        }
        // Computed once before subscribing, so the parent hears the outcome only for 24hours and
        // only if a listener existed when the request started.
        boolean first = "24hours".equals(mRootView.getPageType()) && mRootView.getOnloadListener() != null;
        Subscription subscription = getUserInfoRepository().getUserRanks(mRootView.getPageType(), city)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        if (first) {
                            mRootView.getOnloadListener().onDataLoadedException(e);
                        }
                        mRootView.onResponseError(e, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        if (first) {
                            mRootView.getOnloadListener().onDataLoadedFail(message, code);
                        }
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onSuccess(List<UserInfoBean> data) {
                        if (first) {
                            mRootView.getOnloadListener().onDataLoaded();
                        }
                        // A null body becomes an empty list, so the view always receives a
                        // non-null list.
                        mRootView.onNetResponseSuccess(data == null ? new ArrayList<>() : data, isLoadMore);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        // Returns true without storing anything, in line with there being no cache.
        return true;
    }
}
