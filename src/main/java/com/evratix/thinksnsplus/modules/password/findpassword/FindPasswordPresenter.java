/*
 * Drives the phone password reset. getVertifyCode asks the repository to send an SMS code to the
 * area code joined with the phone number, then keeps the send button locked behind a 60-second
 * CountDownTimer. findPassword sends the same joined number with the code and the new password.
 * Results are observed on the main thread and both subscriptions go to addSubscrebe. The timer is
 * cancelled both by closeTimer, which the fragment calls when its view is destroyed, and by
 * onDestroy.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 找回密码
 */
public class FindPasswordPresenter extends AppBasePresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {

    /**
     * 短信等待时长 ms
     */
    public static final int SNS_TIME = 60 * 1000;

    @Inject
    public PasswordRepository mPasswordRepository;

    /**
     * Created once per presenter and started only after a code has been sent; it ticks every 1000
     * ms over SNS_TIME.
     */
    private CountDownTimer timer = new CountDownTimer(SNS_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder: 59400 ms left shows "59s", 4100 ms shows "4s".
            mRootView.setVertifyCodeBtText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // After a successful send only this finish re-enables the button, so a new code can be
            // requested once the full minute has passed.
            mRootView.setVertifyCodeBtEnabled(true);
            mRootView.setVertifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };

    @Inject
    public FindPasswordPresenter(FindPasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone, String area) {
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        // Disabled before the request so further taps cannot start a second send while this one is
        // pending.
        mRootView.setVertifyCodeBtEnabled(false);
        mRootView.setVertifyCodeLoading(true);
        // The area code is prefixed as is: area "+86" with phone "12345" sends "+8612345".
        Subscription subscription = mPasswordRepository.getMemberVertifyCode(area + phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setVertifyCodeLoading(false);
                        // The button stays disabled here; hiding the spinner brings it back
                        // showing the countdown text.
                        timer.start();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.setVertifyCodeLoading(false);
                        // On either kind of failure the button is enabled again at once, since no
                        // countdown was started.
                        mRootView.setVertifyCodeBtEnabled(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setVertifyCodeLoading(false);
                        mRootView.setVertifyCodeBtEnabled(true);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void findPassword(String phone, String area, String vertifyCode, String newPassword) {
        // The new password is not checked here; the fragment enables its submit button only when
        // all three fields are non-empty.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        if (TextUtils.isEmpty(vertifyCode)) {
            mRootView.showMessage(mContext.getString(R.string.vertify_code_input_hint));
            return;
        }
        mRootView.setSureBtEnabled(false);
        Subscription subscription = mPasswordRepository.findPasswordV2(area + phone, vertifyCode, newPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The button is re-enabled before success is reported, so its loading
                        // state ends even though the screen then closes.
                        mRootView.setSureBtEnabled(true);
                        mRootView.findPasswordSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.setSureBtEnabled(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setSureBtEnabled(true);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void closeTimer() {
        timer.cancel();
    }

    @Override
    public void onDestroy() {
        // Cancelled here as well, so the countdown stops even when closeTimer was never called.
        timer.cancel();
        super.onDestroy();
    }
}
