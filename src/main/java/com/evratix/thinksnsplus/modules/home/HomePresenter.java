/*
 * Home presenter that loads data through repositories and reports back to HomeContract.View. Each
 * request is an Rx stream observed on the main thread and subscribed with a BaseSubscribeForV2
 * whose onSuccess calls the view. The subscription is then passed to addSubscrebe.
 * getAdvertisingspace starts two independent requests, one per advert slot, and their results may
 * arrive in either order.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 首页
 */
public class HomePresenter extends AppBasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * 广告位：启动页广告
     */
    private static final String ADVERT_TYPE_START = "start";
    /**
     * 广告位：首页广告
     */
    private static final String ADVERT_TYPE_HOME = "home";

    @Inject
    public CommonRepository mCommonRepository;

    @Inject
    public HomePresenter(HomeContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean isLogin() {
        // The answer comes from the auth repository.
        return getAuthRepository().isLogin();
    }

    @Override
    public void getUserToken() {
        // mSystemRepository comes from the base presenter. Only onSuccess is overridden, so on
        // failure this class does not call the view.
        Subscription subscription = mSystemRepository.getUserToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UserTokenBean>() {
                    @Override
                    public void onSuccess(UserTokenBean data) {
                        mRootView.onSuccessUserToken(data);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void updateUserInfo() {
        Subscription subscription = getUserInfoRepository().getCurrentLoginUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // The fresh user is merged into the stored auth bean, which is then saved
                        // back. If there is no stored bean or the response is null, nothing is
                        // written, and the view is not told either way.
                        AuthBean authBean = getAuthRepository().getAuthBean();
                        if (authBean != null && data != null) {
                            authBean.setUser(data);
                            getAuthRepository().saveAuthBean(authBean);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getAdvertisingspace() {
        // The start-page slot goes to onAdvertisingspace.
        addSubscrebe(getUserInfoRepository().getAllRealAdvert2(ADVERT_TYPE_START)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<AllAdverListBean2>>() {
                    @Override
                    public void onSuccess(List<AllAdverListBean2> data) {
                        mRootView.onAdvertisingspace(data);
                    }
                }));
        // The home slot request is started right away, not after the first one finishes. Each list
        // goes to its own callback.
        addSubscrebe(getUserInfoRepository().getAllRealAdvert2(ADVERT_TYPE_HOME)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<AllAdverListBean2>>() {
                    @Override
                    public void onSuccess(List<AllAdverListBean2> data) {
                        mRootView.onAdvertisingspaceHome(data);
                    }
                }));
    }
}
