/*
 * Drives the login screen: it checks input, sends phone codes with a 60-second resend countdown,
 * and runs password, code and third-party logins. Each login gets an AuthBean from the repository,
 * moves to the io scheduler where loginAfterAuth adds user info and permissions and saves it, then
 * returns to the main thread. handleLoginResult then stores the typed account and either routes to
 * account restore or reports success. One countdown timer field is shared by every code request
 * and is stopped by closeTimer.
 */
package com.evratix.thinksnsplus.modules.login;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.login.LoginAuthListMapper;
import app.login.LoginAuthMapper;
import app.login.LoginUserInfoMapper;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录：手机号 + 密码或验证码登录，第三方登录，发送验证码
 */
public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * 短信等待时长 ms
     */
    public static final int SNS_TIME = 60 * 1000;

    @Inject
    public AccountBeanGreenDaoImpl mAccountBeanGreenDao;
    @Inject
    public VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    public FeedTypeGreenDaoImpl mFeedTypeGreenDao;

    /**
     * Counts down SNS_TIME in one-second ticks, and onFinish re-enables the send button so a new
     * code can be requested.
     */
    private CountDownTimer timer = new CountDownTimer(SNS_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42700 ms left shows "42s".
            mRootView.setVertifyCodeBtText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mRootView.setVertifyCodeBtEnabled(true);
            mRootView.setVertifyCodeBtText("重新获取");
        }
    };

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone, String area) {
        // Only emptiness is checked; an empty or null phone stops here with a hint and no request.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        mRootView.setVertifyCodeLoadin(true);
        // The area is joined directly, so area "+86" and phone "123" request a code for "+86123".
        Subscription subscription = mVertifyCodeRepository.getMemberVertifyCode(area + phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setVertifyCodeLoadin(false);
                        // The button stays disabled after success until the timer's onFinish; on
                        // failure it is left as it was.
                        mRootView.setVertifyCodeBtEnabled(false);
                        timer.start();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setVertifyCodeLoadin(false);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setVertifyCodeLoadin(false);
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void login(String account, String password, String code, String area) {
        // Only the account is validated; an empty password or code is passed to the server as is.
        if (TextUtils.isEmpty(account)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        mRootView.setLogining();
        // Arguments go as account, code, password; the io switch keeps the follow-up requests and
        // saves off the main thread, and view callbacks return to the main thread.
        Subscription subscription = getUserInfoRepository().loginV2(area + account, code, password)
                .observeOn(Schedulers.io())
                .flatMap(this::loginAfterAuth)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void checkBindOrLogin(String type, String accessToken, String name, String iconUrl) {
        // Third-party login shares loginAfterAuth with phone login but has its own subscriber for
        // the bind and register branches.
        mRootView.setLogining();
        Subscription subscription = getUserInfoRepository().checkThridIsRegitser(type, accessToken, name, iconUrl)
                .observeOn(Schedulers.io())
                .flatMap(this::loginAfterAuth)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UserDetailBean>() {
                    @Override
                    public void onSuccess(UserDetailBean data) {
                        // Reads the bean that loginAfterAuth has just saved.
                        AuthBean authBean = getAuthRepository().getAuthBean();
                        // A user with an empty phone stops here for binding, so the account is not
                        // saved and no login state is set.
                        if (authBean.getUser() != null && TextUtils.isEmpty(authBean.getUser().getPhone())) {
                            // 第三方账号还没有手机号，先去绑定
                            mRootView.toBindPhoneNum(type, accessToken);
                            return;
                        }
                        handleLoginResult(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // 404：第三方账号还没有注册
                        if (code == 404) {
                            // The view takes over with registration, so no error tip or failed
                            // state is shown.
                            mRootView.registerByThrid(type, accessToken);
                            return;
                        }
                        mRootView.showErrorTips(message);
                        mRootView.setLoginState(false);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                        mRootView.setLoginState(false);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 拿到 token 后：存下认证，取用户信息与权限，注销中的账号再查注销状态
     */
    private Observable<UserDetailBean> loginAfterAuth(AuthBean authBean) {
        // Steps run in order: auth mapper given this presenter, then current user info, then
        // permissions, each mapper holding the bean. The casts are needed because each step's
        // value is not typed as AuthBean.
        return Observable.just(authBean)
                .map(new LoginAuthMapper(this))
                .flatMap(auth -> getUserInfoRepository().getCurrentLoginUserInfo().map(new LoginUserInfoMapper((AuthBean) auth)))
                .flatMap(auth -> getUserInfoRepository().getCurrentLoginUserPermissions().map(new LoginAuthListMapper((AuthBean) auth)))
                .flatMap(auth -> {
                    // Saved only after info and permissions are filled, so the stored bean is
                    // complete before the cancel check.
                    getAuthRepository().saveAuthBean((AuthBean) auth);
                    // With the isCancelIndex preference set, the emitted detail comes from
                    // cancelIndex; otherwise an empty UserDetailBean is passed on to
                    // handleLoginResult.
                    if (PrefsUtils.getBooleanData(mContext, "isCancelIndex")) {
                        return mSystemRepository.cancelIndex();
                    }
                    return Observable.just(new UserDetailBean());
                });
    }

    /**
     * Used by phone login. A server failure shows its message and a network exception shows the
     * network error, and both report login as failed.
     */
    private BaseSubscribeForV2<UserDetailBean> loginSubscriber() {
        return new BaseSubscribeForV2<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean data) {
                handleLoginResult(data);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showErrorTips(message);
                mRootView.setLoginState(false);
            }

            @Override
            public void onException(Throwable throwable) {
                mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                mRootView.setLoginState(false);
            }
        };
    }

    private void handleLoginResult(UserDetailBean userDetailBean) {
        // The account is saved before the cancel-status check, so accounts sent to restore still
        // enter the list.
        saveAccount();
        // Cancel status "1" leads to restore, while "0" or no data means success. A data object
        // with a null status also goes to restore, because "0".equals(null) is false.
        if (userDetailBean != null && userDetailBean.getData() != null
                && !"0".equals(userDetailBean.getData().getCancel_status())) {
            mRootView.startRestoreActivity(userDetailBean);
            return;
        }
        mRootView.setLoginState(true);
    }

    /**
     * 登录成功的账号存进账号列表
     */
    private void saveAccount() {
        AccountBean accountBean = mRootView.getAccountBean();
        // A null bean or empty account name skips saving, and insertOrReplace overwrites a row
        // with the same key instead of adding a second one.
        if (accountBean != null && !TextUtils.isEmpty(accountBean.getAccountName())) {
            mAccountBeanGreenDao.insertOrReplace(accountBean);
        }
    }

    @Override
    public void closeTimer() {
        timer.cancel();
    }

    @Override
    public List<AccountBean> getAllAccountList() {
        List<AccountBean> list = mAccountBeanGreenDao.getMultiDataFromCache();
        // Returns an empty list instead of null, so callers can iterate without a check.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 先把拿到的认证存下，后面取用户信息要用 token
     */
    public void handleAuth(AuthBean authBean) {
        getAuthRepository().saveAuthBean(authBean);
    }

    public void handleAuthList(AuthBean authBean, List list) {
        // The return value is dropped because fillAuthList changes the bean in place.
        fillAuthList(authBean, list);
    }

    /**
     * 用户信息
     */
    public static AuthBean fillUserInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        // Changes and returns the same bean so map steps can chain, and copies user_id from the
        // info.
        authBean.setUser(userInfoBean);
        authBean.setUser_id(userInfoBean.getUser_id());
        return authBean;
    }

    public static AuthBean processUserInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        return fillUserInfo(authBean, userInfoBean);
    }

    /**
     * 用户权限
     */
    @SuppressWarnings("unchecked")
    public static AuthBean fillAuthList(AuthBean authBean, List list) {
        // The raw list goes straight into userPermissions, and its element types are not checked.
        authBean.setUserPermissions(list);
        return authBean;
    }

    public static AuthBean processAuthList(AuthBean authBean, List list) {
        return fillAuthList(authBean, list);
    }

    /**
     * Like processAuthList, this alias and processLoginList put the list into userPermissions
     * through fillAuthList.
     */
    public static AuthBean fillRoleList(AuthBean authBean, List list) {
        return fillAuthList(authBean, list);
    }

    public static AuthBean processLoginList(AuthBean authBean, List list) {
        return fillAuthList(authBean, list);
    }
}
