/*
 * Drives phone registration: it checks input, requests a verification code, and counts down before
 * another code can be sent. Registration runs as one chain. It registers, saves the returned auth,
 * then fetches the user's info, permissions and tags in turn, folding each into the AuthBean and
 * saving it again. It then reports to the view on the main thread. Each failure path re-enables
 * the button it disabled and shows a message. The static helpers write the user, permissions or
 * tags into an AuthBean and return that same bean.
 */
package com.evratix.thinksnsplus.modules.register;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import java.util.List;

import javax.inject.Inject;

import app.register.auth.RegisterAuthListFunc;
import app.register.auth.RegisterAuthTagListFunc;
import app.register.auth.RegisterAuthUserInfoFunc;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 手机号注册：发验证码，注册后取用户信息、权限和标签并登录
 */
public class RegisterPresenter extends AppBasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * 短信等待时长 ms
     */
    public static final int SNS_TIME = 60 * 1000;

    @Inject
    public UserInfoRepository mUserInfoRepository;
    @Inject
    public VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    public FeedTypeGreenDaoImpl mFeedTypeGreenDao;

    /**
     * Counts down from 60 s in 1 s ticks. onTick shows whole seconds by integer division, so 59999
     * ms left shows 59s. After a successful send, onFinish is the only place that re-enables the
     * button and restores its label.
     */
    private CountDownTimer timer = new CountDownTimer(SNS_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mRootView.setVertifyCodeBtText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mRootView.setVertifyCodeBtEnabled(true);
            mRootView.setVertifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };

    @Inject
    public RegisterPresenter(RegisterContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone) {
        // An invalid number is rejected before any state changes, so the button and spinner stay
        // as they were.
        if (!RegexUtils.isMobileExact(phone)) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        mRootView.setVertifyCodeBtEnabled(false);
        mRootView.setVertifyCodeLoadin(true);
        Subscription subscription = mVertifyCodeRepository.getNonMemberVertifyCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setVertifyCodeLoadin(false);
                        timer.start();
                    }

                    // On a failure or an exception, the spinner stops and the button comes back at
                    // once, with no countdown.
                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.setVertifyCodeLoadin(false);
                        mRootView.setVertifyCodeBtEnabled(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setVertifyCodeLoadin(false);
                        mRootView.setVertifyCodeBtEnabled(true);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void register(String name, String phone, String vertifyCode, String password) {
        // Checks run in the order name, phone, code and stop at the first failure, so only one
        // message is shown; the password is passed on as given.
        if (TextUtils.isEmpty(name)) {
            mRootView.showMessage(mContext.getString(R.string.username_toast_hint));
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        if (TextUtils.isEmpty(vertifyCode)) {
            mRootView.showMessage(mContext.getString(R.string.vertify_code_input_hint));
            return;
        }
        // Disables the button and starts its loading animation until one of the callbacks below
        // re-enables it.
        mRootView.setRegisterBtEnabled(false);
        // After the first response, the rest of the chain runs on the io scheduler, so the local
        // saves and the three follow-up requests stay off the main thread.
        Subscription subscription = mUserInfoRepository.registerByPhone(name, phone, vertifyCode, password)
                .observeOn(Schedulers.io())
                .flatMap(authBean -> {
                    // 先存下 token，后面的请求要用
                    getAuthRepository().saveAuthBean(authBean);
                    // Each stage takes the AuthBean from the one before, so user info, permissions
                    // and tags are fetched in sequence. A failed stage skips the rest and goes to
                    // the error callbacks, but the auth from this first save stays stored.
                    return mUserInfoRepository.getCurrentLoginUserInfo().map(new RegisterAuthUserInfoFunc(authBean));
                })
                .flatMap(auth -> mUserInfoRepository.getCurrentLoginUserPermissions().map(new RegisterAuthListFunc((AuthBean) auth)))
                .flatMap(auth -> mUserInfoRepository.getCurrentUserTags2().map(new RegisterAuthTagListFunc((AuthBean) auth)))
                .map(auth -> {
                    // Saves again so the stored auth is the bean as returned by the tag stage.
                    getAuthRepository().saveAuthBean((AuthBean) auth);
                    return (AuthBean) auth;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onSuccess(AuthBean data) {
                        mRootView.setRegisterBtEnabled(true);
                        mRootView.registerSuccess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.setRegisterBtEnabled(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setRegisterBtEnabled(true);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void closeTimer() {
        // Cancelling a timer that is not running has no effect, so the view may call this whenever
        // it is destroyed.
        timer.cancel();
    }

    /**
     * 用户信息
     */
    public static AuthBean handleAuthUserInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        // Sets both the nested user and the top-level user id from the same UserInfoBean; a null
        // userInfoBean throws here.
        authBean.setUser(userInfoBean);
        authBean.setUser_id(userInfoBean.getUser_id());
        return authBean;
    }

    /**
     * This method and the next two do nothing but delegate to handleAuthUserInfo.
     */
    public static AuthBean handleAuthUser(AuthBean authBean, UserInfoBean userInfoBean) {
        return handleAuthUserInfo(authBean, userInfoBean);
    }

    public static AuthBean processUserInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        return handleAuthUserInfo(authBean, userInfoBean);
    }

    public static AuthBean processBindUserInfo(AuthBean authBean, UserInfoBean userInfoBean) {
        return handleAuthUserInfo(authBean, userInfoBean);
    }

    /**
     * 用户权限
     */
    @SuppressWarnings("unchecked")
    public static AuthBean handleAuthList(AuthBean authBean, List list) {
        // The raw List is passed through unchecked, hence the suppressed warning; processAuthList
        // and processRegisterList delegate here.
        authBean.setUserPermissions(list);
        return authBean;
    }

    public static AuthBean processAuthList(AuthBean authBean, List list) {
        return handleAuthList(authBean, list);
    }

    public static AuthBean processRegisterList(AuthBean authBean, List list) {
        return handleAuthList(authBean, list);
    }

    /**
     * 用户标签
     */
    @SuppressWarnings("unchecked")
    public static AuthBean handleAuthTagList(AuthBean authBean, List tagList) {
        // Tags are stored on the user, so when no user is set the list is dropped and the bean is
        // returned unchanged.
        if (authBean.getUser() != null) {
            authBean.getUser().setTags(tagList);
        }
        return authBean;
    }

    /**
     * Unlike the other helpers, this one and the next are instance methods, and both delegate to
     * handleAuthTagList.
     */
    public AuthBean bindAuthList(AuthBean authBean, List tagList) {
        return handleAuthTagList(authBean, tagList);
    }

    public AuthBean handleAuthPairList(AuthBean authBean, List tagList) {
        return handleAuthTagList(authBean, tagList);
    }

    @Override
    public void onDestroy() {
        // The countdown also stops when the presenter is destroyed, so no tick reaches a view that
        // is gone.
        timer.cancel();
        super.onDestroy();
    }
}
