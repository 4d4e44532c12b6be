/*
 * Backs the bind-phone screen in three flows: binding a phone to the logged-in user, calling
 * bindWithLogin with a third-party account, and a phone-code login for a third-party user. Codes
 * come from getNonMemberVertifyCode, and a 60-second countdown then re-enables the send button.
 * Phone numbers get their prefix from a region label through getPhone. Results arrive on the main
 * thread, and failures go to handleError, which shows the message and re-enables the confirm
 * button. onDestroy cancels the countdown before the base teardown.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定手机号：已登录用户绑定手机，或第三方账号用手机号注册/绑定
 */
public class BindPhonePresenter extends AppBasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {

    /**
     * 短信等待时长 ms
     */
    public static final int SNS_TIME = 60 * 1000;

    @Inject
    public VertifyCodeRepository mVertifyCodeRepository;

    /**
     * Ticks once a second for SNS_TIME, and on finish resets the send button's text and enables
     * it.
     */
    private CountDownTimer timer = new CountDownTimer(SNS_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // 30900 ms left shows "30s", because integer division truncates.
            mRootView.setVerifyCodeBtText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mRootView.setVerifyCodeBtEnabled(true);
            mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };

    @Inject
    public BindPhonePresenter(BindPhoneContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone, String countryCode) {
        // An empty phone stops here with a hint, and the button is never disabled.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        // Disabled before the request to stop repeat sends. Failure and exception re-enable it,
        // while success leaves the re-enabling to the timer.
        mRootView.setVerifyCodeBtEnabled(false);
        mRootView.setVerifyCodeLoading(true);
        Subscription subscription = mVertifyCodeRepository.getNonMemberVertifyCode(getPhone(phone, countryCode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setVerifyCodeLoading(false);
                        timer.start();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.setVerifyCodeLoading(false);
                        mRootView.setVerifyCodeBtEnabled(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setVerifyCodeLoading(false);
                        mRootView.setVerifyCodeBtEnabled(true);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void bindPhone(String phone, String verify, String countryCode) {
        // Computed once so that the success handler stores exactly the string that was sent.
        String finalPhone = getPhone(phone, countryCode);
        // The email argument is null, so only the phone and code go to the server.
        Subscription subscription = getUserInfoRepository().updatePhoneOrEmail(finalPhone, null, verify)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        AuthBean authBean = getAuthRepository().getAuthBean();
                        // If the saved bean has no user, nothing is stored and only the view is
                        // notified.
                        if (authBean != null && authBean.getUser() != null) {
                            authBean.getUser().setPhone(finalPhone);
                            getAuthRepository().saveAuthBean(authBean);
                        }
                        // The confirm button is re-enabled on success as well as in handleError.
                        mRootView.setSureBtEnabled(true);
                        mRootView.bindPhoneSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        handleError(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        handleError(mContext.getString(R.string.err_net_not_work));
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void bindThrid(String phone, String verify, ThridInfoBean oathThridInfoBean) {
        // The provider, token, name and avatar are all taken from the third-party bean.
        Subscription subscription = getUserInfoRepository().bindWithLogin(oathThridInfoBean.getProvider(),
                oathThridInfoBean.getAccess_token(), oathThridInfoBean.getName(), oathThridInfoBean.getAvatar())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.bindPhoneSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        handleError(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        handleError(mContext.getString(R.string.err_net_not_work));
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 用手机号和验证码登录（新手机号即注册），成功后再由界面绑定第三方账号
     */
    @Override
    public void thridRegisterOrBindByPhone(ThridInfoBean oathThridInfoBean, String phone, String verify, String countryCode) {
        // The code goes in the code position with a null password, so this is a code login.
        Subscription subscription = getUserInfoRepository().loginV2(getPhone(phone, countryCode), verify, null)
                .observeOn(Schedulers.io())
                .flatMap(authBean -> {
                    // Saved before the user-info request, which needs the new token.
                    getAuthRepository().saveAuthBean(authBean);
                    return getUserInfoRepository().getCurrentLoginUserInfo()
                            .map(userInfoBean -> LoginPresenter.fillUserInfo(authBean, userInfoBean));
                })
                .flatMap(authBean -> getUserInfoRepository().getCurrentLoginUserPermissions()
                        .map(list -> LoginPresenter.fillAuthList(authBean, list)))
                .flatMap(authBean -> {
                    // Saved a second time now that user info and permissions are filled in.
                    getAuthRepository().saveAuthBean(authBean);
                    return Observable.just(authBean);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onSuccess(AuthBean data) {
                        mRootView.registerSuccess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        handleError(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        handleError(mContext.getString(R.string.err_net_not_work));
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public boolean checkUsername(String username) {
        // Returns true when the name is empty, meaning invalid, after showing a hint; any
        // non-empty name returns false.
        if (TextUtils.isEmpty(username)) {
            mRootView.showMessage(mContext.getString(R.string.username_toast_hint));
            return true;
        }
        return false;
    }

    private void handleError(String message) {
        mRootView.showMessage(message);
        mRootView.setSureBtEnabled(true);
    }

    /**
     * 转换电话号码
     *
     * @param phone 电话
     * @param area  区号文字，如 中国大陆(+86)
     * @return 带区号的电话
     */
    private String getPhone(String phone, String area) {
        // A known label adds its prefix, so "中国香港(+852)" with "123" gives "+852123". Any other
        // label returns the phone unprefixed, and a null area throws NullPointerException from the
        // switch.
        switch (area) {
            case "中国大陆(+86)":
                phone = "+86" + phone;
                break;
            case "中国香港(+852)":
                phone = "+852" + phone;
                break;
            case "中国澳门(+853)":
                phone = "+853" + phone;
                break;
            case "中国台湾(+886)":
                phone = "+886" + phone;
                break;
        }
        return phone;
    }

    @Override
    public void onDestroy() {
        // Cancelled first so no tick can reach the view after teardown.
        timer.cancel();
        super.onDestroy();
    }
}
