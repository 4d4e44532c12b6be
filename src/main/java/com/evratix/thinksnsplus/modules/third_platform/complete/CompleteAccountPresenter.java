/*
 * Registers a new account from the third-party provider, token and a chosen name. It then treats
 * the returned auth like a login: it saves it, fills in the current user's profile and
 * permissions, and saves it again. All of this is one Rx chain, so a failure at any step skips the
 * rest and reaches a callback that shows a message and re-enables the button.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 第三方账号注册新账号
 */
public class CompleteAccountPresenter extends AppBasePresenter<CompleteAccountContract.View> implements CompleteAccountContract.Presenter {

    @Inject
    public UserInfoRepository mUserInfoRepository;
    @Inject
    public AuthRepository mAuthRepository;
    @Inject
    public UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;

    @Inject
    public CompleteAccountPresenter(CompleteAccountContract.View rootView) {
        super(rootView);
    }

    @Override
    public void thridRegister(ThridInfoBean thridInfoBean, String name) {
        // The button stays disabled until one of the callbacks re-enables it.
        mRootView.setLoginBtEnabled(false);
        Subscription subscription = mUserInfoRepository.thridRegister(thridInfoBean.getProvider(), thridInfoBean.getAccess_token(), name)
                .observeOn(Schedulers.io())
                .flatMap(authBean -> {
                    // The first save happens before the current-user requests; the bean is saved
                    // again once profile and permissions are filled in.
                    mAuthRepository.saveAuthBean(authBean);
                    return mUserInfoRepository.getCurrentLoginUserInfo()
                            .map(userInfoBean -> LoginPresenter.fillUserInfo(authBean, userInfoBean));
                })
                .flatMap(authBean -> mUserInfoRepository.getCurrentLoginUserPermissions()
                        .map(list -> LoginPresenter.fillAuthList(authBean, list)))
                .map(authBean -> {
                    mAuthRepository.saveAuthBean(authBean);
                    return authBean;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onSuccess(AuthBean data) {
                        mRootView.setLoginBtEnabled(true);
                        mRootView.registerSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Shows the server's message as given.
                        mRootView.showMessage(message);
                        mRootView.setLoginBtEnabled(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Thrown errors show the generic network message instead of their own
                        // text.
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setLoginBtEnabled(true);
                    }
                });
        addSubscrebe(subscription);
    }
}
