/*
 * Drives a two-step phone-rebinding screen: first it sends a verification code to a number, then
 * it binds that number to the signed-in account. getVertifyCode checks the number's length against
 * its region label and prefixes the region's dialing code. It then requests the code from the
 * member endpoint; after an HTTP 422 or 500 it retries through the non-member endpoint by flipping
 * the shared isOldPhone flag. A successful request starts the countdown timer, which keeps the
 * send button disabled until it ends. bindPhone submits the number and code, writes the new number
 * into the cached user record and tells the view after a fixed delay; onDestroy cancels the
 * countdown.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evratix.common.utils.RegexUtils;
import com.evratix.rxerrorhandler.functions.RetryWithInterceptDelay;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class NewObtainCodePresenter extends AppBasePresenter<NewObtainCodeContract.View>
        implements NewObtainCodeContract.Presenter {

    @Inject
    public VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    public PasswordRepository mChangePasswordRepository;
    /**
     * Chooses the endpoint for the next code request: true picks the member endpoint and false the
     * non-member one. The retry condition rewrites it, and the deferred observable reads it on
     * every subscription.
     */
    private boolean isOldPhone = true;
    private boolean isCompletedBind;
    /**
     * Read once when the timer field is built; field initialisers run in declaration order, so
     * this value is already set by then.
     */
    private int mTimeOut = SNS_TIME;
    /**
     * Milliseconds bindPhone waits after showing the success snack before it calls
     * bindPhoneSuccess.
     */
    public static final  int DEFAULT_DELAY_CLOSE_TIME = 2000;
    /**
     * Countdown length in milliseconds, 60 seconds, during which the send button stays disabled.
     */
    public static final  int SNS_TIME                 = 60 * 1000;

    @Inject
    public NewObtainCodePresenter(NewObtainCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone, String code) {
        // The length check has already shown its prompt, so the method only stops here.
        if (!checkPhone(phone, code)) {
            return;
        }
        // Disabling the button and showing loading before the request stops repeat taps from
        // starting a second request. Both error callbacks undo these; success leaves the button
        // off for the countdown.
        mRootView.setVerifyCodeBtEnabled(false);
        mRootView.setVerifyCodeLoading(true);
        // For example, a number 91234567 with the label 中国香港(+852) becomes +85291234567.
        final String s = getPhone(phone, code);
        // defer makes the flag be read on each subscription and resubscription. A bare
        // Observable.just(isOldPhone) would capture the value once, so a retry after 422 or 500
        // would hit the member endpoint again.
        Subscription subscription = Observable.defer(() -> getIsOldPhoneObservable())
                .flatMap(aBoolean -> getVertifyCodeObservable(s, aBoolean))
                .retryWhen(new RetryWithInterceptDelay(2, 5) {
                    @Override
                    public boolean extraReTryCondition(Throwable throwable) {
                        // 422 或 500 时改用非会员接口重试
                        boolean boolType = false;
                        if (throwable instanceof HttpException) {
                            boolType = ((HttpException) throwable).code() == 422 || ((HttpException) throwable).code() == 500;
                        }
                        // Setting the flag here, before the retry resubscribes, is what switches
                        // the next attempt to the non-member endpoint; any other error sets it
                        // back to true.
                        isOldPhone = !boolType;
                        return boolType;
                    }
                })
                .doAfterTerminate(() -> enableSureButtonOnTerminate())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        mRootView.showMessage(mContext.getString(com.evratix.thinksnsplus.R.string.err_net_not_work));
                        mRootView.setVerifyCodeBtEnabled(true);
                        mRootView.setVerifyCodeLoading(false);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.setVerifyCodeBtEnabled(true);
                        mRootView.setVerifyCodeLoading(false);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mRootView.hideLoading();
                        // The send button stays disabled until the timer's onFinish re-enables it.
                        timer.start();
                        mRootView.setVerifyCodeLoading(false);
                    }
                });
        // Clears any earlier prompt shown in the view.
        mRootView.showMessage("");
        addSubscrebe(subscription);
    }
    @Override
    public void bindPhone(final String phone, String verifyCode, String password) {
        // checkPhone(String) returns true when the number fails RegexUtils.isMobileExact, so true
        // means stop; the prompt has already been shown.
        if (checkPhone(phone)) {
            return;
        }
        // Same convention: true means the code is shorter than the configured minimum.
        if (checkVertifyLength(verifyCode)) {
            return;
        }
        // doAfterTerminate re-enables this button once the request ends, on success or error.
        mRootView.setSureBtEnabled(false);
        addSubscrebe(mBaseDynamicRepository.getUserInfoRepository().updatePhoneOrEmail(phone, null, verifyCode)
                .doAfterTerminate(() -> enableSureButton())
                .flatMap(new Func1<Object, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Object o) {
                        String s = "";
                        if (!TextUtils.isEmpty(s)) {
                            return mChangePasswordRepository.changePasswordV2(null, s);
                        }
                        return Observable.just(o);
                    }
                })
                .subscribe(new BaseSubscribeForV2<Object>() {

                    private void showBindSuccess(Long aLong) {
                            mRootView.bindPhoneSuccess();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Writes the new number into the current user's cached record, so code
                        // that reads the local store sees it without fetching again.
                        UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getMyUserIdWithdefault());
                        userInfoBean.setPhone(phone);
                        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                        mRootView.showSnackSuccessMessage(mContext.getString(com.evratix.thinksnsplus.R.string.bind_success));
                        // Waits DEFAULT_DELAY_CLOSE_TIME (2000 ms) so the success snack stays
                        // visible before bindPhoneSuccess runs; an error from the timer is only
                        // printed.
                        Observable.timer(DEFAULT_DELAY_CLOSE_TIME, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                                showBindSuccess(aLong);

                        }, Throwable::printStackTrace);

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(com.evratix.thinksnsplus.R.string.err_net_not_work));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                        // Besides the snack, the server message goes to the view's failure hook.
                        mRootView.bindPhoneFaild(message);
                    }
                }));
    }
    /**
     * Returns false and shows a prompt when the number's length doesn't fit the region label. The
     * exact mainland label needs 11 digits, labels containing +852 or +853 need 8, and a label
     * containing +886 needs 9; any other label passes. Example: 中国香港(+852) with a 7-digit number
     * fails the second branch.
     */
    private boolean checkPhone(String phone, String areaCode) {
        if (areaCode.equals("中国大陆(+86)") && phone.length() != 11) {
            mRootView.showMessage(mContext.getString(com.evratix.thinksnsplus.R.string.phone_number_toast_hint));
            return false;
        } else if ((areaCode.contains("+852") || areaCode.contains("+853")) && (phone.length() != 8)) {
            mRootView.showMessage("请输入合规手机号码");
            return false;
        } else if (areaCode.contains("+886") && (phone.length() != 9)) {
            mRootView.showMessage("请输入合规手机号码");
            return false;
        }
        return true;
    }

    /**
     * 检查参数
     *
     * @param phone
     */
    private boolean checkPhone(String phone) {
        boolean inValidPhone = !RegexUtils.isMobileExact(phone);
        if (inValidPhone) {
            mRootView.showMessage(mContext.getString(com.evratix.thinksnsplus.R.string.phone_number_toast_hint));
            return true;
        }
        return false;
    }

    /**
     * 检查参数
     *
     * @param vertifyCode
     */
    private boolean checkVertifyLength(String vertifyCode) {
        // The minimum length comes from an integer resource, so it can change without editing this
        // method.
        boolean inValidVertifyLength = vertifyCode.length()
                < mContext.getResources().getInteger(com.evratix.thinksnsplus.R.integer.vertiry_code_min_lenght);
        if (inValidVertifyLength) {
            mRootView.showMessage(mContext.getString(com.evratix.thinksnsplus.R.string.vertify_code_input_hint));
            return true;
        }
        return false;
    }
    /**
     * 是否是老手机号
     *
     * @return
     */
    private Observable<Boolean> getIsOldPhoneObservable() {
        return Observable.just(isOldPhone);
    }

    /**
     * 获取不通手机号类型对应的验证码
     *
     * @param phoneNum
     * @param isOldPhone 手机号是新的还是旧的
     * @return
     */
    private Observable getVertifyCodeObservable(String phoneNum, Boolean isOldPhone) {
        // true selects the member endpoint, false the non-member one; the caller passes the
        // current isOldPhone.
        return isOldPhone
                ? mVertifyCodeRepository.getMemberVertifyCode(phoneNum)
                : mVertifyCodeRepository.getNonMemberVertifyCode(phoneNum);
    }

    /**
     * Only the four exact labels get a prefix; any other label returns the number unchanged, with
     * no dialing code.
     */
    private String getPhone(String phone, String code) {
        String s = null;
        switch (code) {
            case "中国大陆(+86)":
                s = "+86";
                s += phone;
                break;
            case "中国台湾(+886)":
                s = "+886";
                s += phone;
                break;
            case "中国香港(+852)":
                s = "+852";
                s += phone;
                break;
            case "中国澳门(+853)":
                s = "+853";
                s += phone;
                break;
            default:
                s = phone;
                break;
        }
        return s;
    }
    /**
     * 让确认可用
     */
    private void enableSureButton() {
        mRootView.setSureBtEnabled(true);
    }
    /**
     * 获取验证码结束时让确认可用
     */
    private void enableSureButtonOnTerminate() {
        mRootView.setSureBtEnabled(true);
    }
    /**
     * 攻取验证码倒计时
     */
    public CountDownTimer timer = new CountDownTimer(mTimeOut, 1 * 1000) {

        @Override
        public void onFinish() {
            // When the countdown ends, sending is re-enabled and the view restores its initial
            // state.
            mRootView.setVerifyCodeBtEnabled(true);
            mRootView.setInitState();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left: for example, 42500 ms remaining displays 42, because
            // integer division drops the fraction.
            mRootView.setVerifyCodeBtText(millisUntilFinished / 1000 + "");
        }

    };

    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from calling into the view after the presenter is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
