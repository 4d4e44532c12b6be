/*
 * Runs the phone or email bind page: it checks inputs, requests a verification code, counts down
 * before the send button works again, and calls the user repository to bind or delete the account.
 * Each request locks its button and subscribes through addSubscrebe. On failure or exception it
 * unlocks the button and shows the reason, and on success it tells the view to close.
 * mTimerSubscription carries state between calls, so a new code request restarts the countdown
 * rather than running a second one.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 绑定 / 解绑手机号或邮箱：验证码发送成功后倒计时 {@link #SNS_TIME} 秒才能再发
 */
public class AccountBindPresenter extends AppBasePresenter<AccountBindContract.View>
        implements AccountBindContract.Presenter {

    /**
     * Countdown length in seconds; the timer emits SNS_TIME + 1 ticks so that the last tick
     * restores the button.
     */
    private static final int SNS_TIME = 60;

    /**
     * Picks between member and non-member code requests in getVertifyCode. It is injected after
     * construction, so the constructor cannot use it.
     */
    @Inject
    public VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    public PasswordRepository mChangePasswordRepository;

    /**
     * The running countdown, or null before the first successful code request.
     */
    private Subscription mTimerSubscription;

    @Inject
    public AccountBindPresenter(AccountBindContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String account, boolean isBind) {
        // An empty account stops before any request and leaves the send button as it was.
        if (TextUtils.isEmpty(account)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.account_bind_input_empty));
            return;
        }
        // The button is locked before sending so a second tap cannot start another request. Only
        // failure or exception unlock it here; after success the countdown does.
        mRootView.setVerifyCodeLoading(true);
        mRootView.setVerifyCodeBtEnabled(false);
        // isBind true sends the code to an account not yet registered (non-member), and false
        // sends it to the member's own account.
        Observable<Object> observable = isBind ? mVertifyCodeRepository.getNonMemberVertifyCode(account)
                : mVertifyCodeRepository.getMemberVertifyCode(account);
        addSubscrebe(observable.subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.setVerifyCodeLoading(false);
                timer();
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.setVerifyCodeLoading(false);
                mRootView.setVerifyCodeBtEnabled(true);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                mRootView.setVerifyCodeLoading(false);
                mRootView.setVerifyCodeBtEnabled(true);
                showErrorTip(throwable);
            }
        }));
    }

    /**
     * 倒计时结束后可以重新发送验证码
     */
    private void timer() {
        // Cancels any countdown still running, so two timers never write the button text at once.
        if (mTimerSubscription != null) {
            mTimerSubscription.unsubscribe();
        }
        // Ticks start at once and then come every second. Tick 0 shows 60 seconds left and tick 59
        // shows 1. Tick 60 gives 0, which restores the send label and enables the button, and
        // take(61) then ends the stream. Output is delivered on the main thread.
        mTimerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SNS_TIME + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    long left = SNS_TIME - tick;
                    if (left > 0) {
                        mRootView.setVerifyCodeBtText(left + mContext.getString(R.string.seconds));
                    } else {
                        mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code));
                        mRootView.setVerifyCodeBtEnabled(true);
                    }
                }, Throwable::printStackTrace);
        // Also registered with addSubscrebe, like every request in this presenter.
        addSubscrebe(mTimerSubscription);
    }

    @Override
    public void bindPhoneOrEmail(String account, String vertifyCode, boolean isPhone) {
        // Both fields must be non-empty; otherwise no request is made and the sure button stays
        // enabled.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(vertifyCode)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.account_bind_input_empty));
            return;
        }
        mRootView.setSureBtEnabled(false);
        // Only one of phone and email is sent and the other is null, so binding an email passes
        // (null, account, code).
        addSubscrebe(getUserInfoRepository().updatePhoneOrEmail(isPhone ? account : null, isPhone ? null : account, vertifyCode)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.bind_success));
                        // The sure button stays disabled on success, since the view closes the
                        // page.
                        mRootView.BindPhoneOrEmailSuccess(true);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setSureBtEnabled(true);
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void unBindPhoneOrEmail(String password, String vertifyCode, boolean isPhone) {
        // Both the login password and the code are required before any request.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(vertifyCode)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.account_bind_input_empty));
            return;
        }
        mRootView.setSureBtEnabled(false);
        // Phone and email use separate delete calls, and only the password and code are sent, not
        // the account.
        Observable<Object> observable = isPhone ? getUserInfoRepository().deletePhone(password, vertifyCode)
                : getUserInfoRepository().deleteEmail(password, vertifyCode);
        addSubscrebe(observable.subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.unbind_success));
                mRootView.unBindPhoneOrEmailSuccess(true);
            }

            @Override
            public void onFailure(String message, int code) {
                // Failure enables the button again so the user can correct the code or password
                // and retry.
                mRootView.setSureBtEnabled(true);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                mRootView.setSureBtEnabled(true);
                showErrorTip(throwable);
            }
        }));
    }
}
