/*
 * Logs in with an existing account and loads that user's profile and permissions into the auth
 * record, saving it twice. It then links the third-party identity to the signed-in account. All
 * steps form one Rx chain, so a failure at any step skips the rest and reaches a callback that
 * shows a message and re-enables the button. The subscription is registered through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.WalletBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 第三方账号绑定已有账号
 */
public class BindOldAccountPresenter extends AppBasePresenter<BindOldAccountContract.View> implements BindOldAccountContract.Presenter {

    @Inject
    public UserInfoRepository mUserInfoRepository;
    @Inject
    public AuthRepository mAuthRepository;
    @Inject
    public UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    public WalletBeanGreenDaoImpl mWalletBeanGreenDao;

    @Inject
    public BindOldAccountPresenter(BindOldAccountContract.View rootView) {
        super(rootView);
    }

    @Override
    public void bindOldAccount(ThridInfoBean thridInfoBean, String account, String password) {
        // The button stays disabled and animating until one of the three callbacks re-enables it.
        mRootView.setLoginBtEnabled(false);
        Subscription subscription = mUserInfoRepository.loginV2(account, null, password)
                .observeOn(Schedulers.io())
                .flatMap(authBean -> {
                    // The fresh auth is saved first, before the current-user requests; it is saved
                    // again once profile and permissions are filled in.
                    mAuthRepository.saveAuthBean(authBean);
                    return mUserInfoRepository.getCurrentLoginUserInfo()
                            .map(userInfoBean -> LoginPresenter.fillUserInfo(authBean, userInfoBean));
                })
                .flatMap(authBean -> mUserInfoRepository.getCurrentLoginUserPermissions()
                        .map(list -> LoginPresenter.fillAuthList(authBean, list)))
                .flatMap(authBean -> {
                    // The second save holds profile and permissions. It runs before the bind
                    // request, so a failed bind still leaves the login saved.
                    mAuthRepository.saveAuthBean(authBean);
                    // 登录后绑定第三方账号
                    return mUserInfoRepository.bindWithLogin(thridInfoBean.getProvider(), thridInfoBean.getAccess_token(),
                            thridInfoBean.getName(), thridInfoBean.getAvatar());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setLoginBtEnabled(true);
                        mRootView.bindSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The server's message is shown as given.
                        mRootView.showMessage(message);
                        mRootView.setLoginBtEnabled(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Any thrown error shows the generic network message instead of its own
                        // text.
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setLoginBtEnabled(true);
                    }
                });
        addSubscrebe(subscription);
    }
}
