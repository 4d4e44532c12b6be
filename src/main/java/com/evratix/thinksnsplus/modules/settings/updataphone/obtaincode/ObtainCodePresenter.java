/*
 * Presenter for the verification-code screen. getVertifyCode validates a phone number and requests
 * an SMS code. login chains gift loading, login, user info, permissions and auth saving.
 * unBindPhoneOrEmail removes the phone or email from the account and the local cache. All results
 * go to mRootView. Subscriptions are registered with addSubscrebe, and the shared CountDownTimer
 * drives the code button's countdown text.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import android.os.CountDownTimer;

import com.evratix.common.utils.RegexUtils;
import com.evratix.rxerrorhandler.functions.RetryWithInterceptDelay;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.settings.obtaincode.ObtainCodeListFunc;
import app.settings.obtaincode.ObtainCodeUserInfoFunc;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ObtainCodePresenter extends AppBasePresenter<ObtainCodeContract.View> implements ObtainCodeContract.Presenter {

    /**
     * Wait in milliseconds between a successful unbind message and the view's
     * unBindPhoneOrEmailSuccess callback.
     */
    public static final int DEFAULT_DELAY_CLOSE_TIME = 2000;
    @Inject
    public VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    public UserInfoRepository UserInfoRepository;
    /**
     * 短信等待时常 ms
     */
    public static final int SNS_TIME = 60 * 1000;

    /**
     * This field must stay above timer, because Java runs field initializers in textual order;
     * placed below, the timer would be built with 0.
     */
    private int mTimeOut = SNS_TIME;
    /**
     * Counts down from 60000 ms and ticks every 1000 ms. onTick shows millisUntilFinished / 1000,
     * so 59999 ms shows "59". onFinish re-enables the button.
     */
    public CountDownTimer timer = new CountDownTimer(mTimeOut, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // 更新 button
            mRootView.setVerifyCodeBtText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            mRootView.setVerifyCodeBtEnabled(true);
        }
    };

    @Inject
    public ObtainCodePresenter(ObtainCodeContract.View rootView) {
        super(rootView);
    }

    /**
     * Returns true when the number is rejected, after showing the hint. Callers stop when it
     * returns true.
     */
    private boolean checkPhone(String phoneNumber) {
        // 校验手机
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return true;
        }
        return false;

    }

    /**
     * Same true-means-rejected rule as checkPhone. The minimum length comes from an integer
     * resource. A null code would throw NullPointerException at length().
     */
    private boolean checkVertifyLength(String code) {
        // 校验验证码
        if (code.length() < mContext.getResources().getInteger(R.integer.vertiry_code_min_lenght)) {
            mRootView.showMessage(mContext.getString(R.string.vertify_code_input_hint));
            return true;
        }
        return false;
    }

    /**
     * Validates the number, then locks the button and shows the spinner before the request so a
     * second tap cannot start another one.
     */
    @Override
    public void getVertifyCode(String phoneNumber, boolean isPhone) {
        //  先校验手机是否正确
        if (checkPhone(phoneNumber)) {
            return;
        }
        // 验证码获取按钮不能点击
        mRootView.setVerifyCodeBtEnabled(false);
        // 把验证码文字设置为圆形转圈圈
        mRootView.setVerifyCodeLoading(true);
        // Only phoneNumber is sent; isPhone does not change this request.
        Subscription subscribe = mVertifyCodeRepository
                .getMemberVertifyCode(
                        phoneNumber
                        )
                .subscribe(new BaseSubscribeForV2<Object>() {
                    // Success hides the spinner but leaves the button disabled in this method.
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.hideLoading();
                        mRootView.onSuccessVerifyCode();
                        // 关闭验证码按钮动画
                        mRootView.setVerifyCodeLoading(false);
                    }

                    // Network-level errors show a generic message. Both error paths re-enable the
                    // button so the user can retry.
                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        // 可以点击
                        mRootView.setVerifyCodeBtEnabled(true);
                        // 关闭验证码按钮动画
                        mRootView.setVerifyCodeLoading(false);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtil.showToast(message);
                        mRootView.showMessage(message);
                        // 可以点击
                        mRootView.setVerifyCodeBtEnabled(true);
                        // 关闭验证码按钮动画
                        mRootView.setVerifyCodeLoading(false);
                    }
                });
        mRootView.showMessage("");
        addSubscrebe(subscribe);
    }

    /**
     * Adds the area code to the number, then runs the login chain. Only a Boolean true reaches
     * onSuccess, and any error in the chain ends in loginFaild.
     */
    @Override
    public void login(String phoneNumber, String vertifyCode, String password, String area) {

        String finalPhone = getPhone(phoneNumber, area);

        // Gifts are fetched first and saved inside loginAfterGifts before the login request
        // starts.
        Subscription subscribe = mSystemRepository.getGiftListInfos()
                .flatMap(gifts -> loginAfterGifts(finalPhone, vertifyCode, password, gifts))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithInterceptDelay(100, 5) {
                    @Override
                    public boolean extraReTryCondition(Throwable throwable) {
                        return throwable instanceof NullPointerException;
                    }
                })
                .flatMap(authBean -> attachUserInfo(authBean))
                .flatMap(authBean -> fetchAndAttachPermissions(authBean))
                .observeOn(Schedulers.io())
                .map(authBean -> saveAuth(authBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Boolean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.loginFaild(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.loginFaild(message);
                    }

                    @Override
                    public void onSuccess(Boolean authBean) {
                        mRootView.loginSuccess();
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * The gifts list is stored through SystemRepository before loginV2 is subscribed, so it is
     * saved even if the login fails.
     */
    private Observable<AuthBean> loginAfterGifts(String phoneNumber, String vertifyCode,
                                                 String password, List gifts) {
        SystemRepository.saveGiftBeans(gifts);
        return getUserInfoRepository().loginV2(phoneNumber, vertifyCode, password);
    }

    /**
     * The bean is saved here before the current-user request is made. saveAuth saves it again once
     * the user and permissions are attached.
     */
    private Observable<AuthBean> attachUserInfo(AuthBean authBean) {
        getAuthRepository().saveAuthBean(authBean);
        return getUserInfoRepository().getCurrentLoginUserInfo().map(new ObtainCodeUserInfoFunc(authBean));
    }

    /**
     * 转换电话号码
     *
     * @param phone 电话
     * @param area  域
     * @return 带区号的电话
     */
    private String getPhone(String phone, String area) {
        // A null area throws NullPointerException, because switch on a String dereferences it. An
        // area not listed leaves phone unchanged. Example: area "中国香港(+852)" and phone "12345678"
        // give "+85212345678".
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

    private Observable<AuthBean> fetchAndAttachPermissions(AuthBean authBean) {
        return getUserInfoRepository().getCurrentLoginUserPermissions().map(new ObtainCodeListFunc(authBean));
    }

    /**
     * Always returns true, so a saved login is the only success value login ever sees.
     */
    private Boolean saveAuth(AuthBean authBean) {
        getAuthRepository().saveAuthBean(authBean);
        return true;
    }

    /**
     * Changes and returns the same bean, so it can serve as a map step. A null userInfoBean throws
     * NullPointerException.
     */
    public static AuthBean attachUser(AuthBean authBean, UserInfoBean userInfoBean) {
        authBean.setUser(userInfoBean);
        authBean.setUser_id(userInfoBean.getUser_id());
        return authBean;
    }

    /**
     * Sets the permission list on the given bean and returns that same instance.
     */
    public static AuthBean attachPermissions(AuthBean authBean, List list) {
        authBean.setUserPermissions(list);
        return authBean;
    }

    /**
     * Checks the code length, then disables the confirm button until the request ends. isPhone
     * picks deletePhone or deleteEmail.
     */
    @Override
    public void unBindPhoneOrEmail(String code, boolean isPhone) {
        if (checkVertifyLength(code)) {
            return;
        }
        mRootView.setSureBtEnabled(false);

        Observable<?> unbindPhone =
                isPhone ? mBaseDynamicRepository.getUserInfoRepository().deletePhone("", code) :
                        mBaseDynamicRepository.getUserInfoRepository().deleteEmail("", code);

        // doAfterTerminate re-enables the confirm button on success and on error alike.
        Subscription subscribe = unbindPhone.doAfterTerminate(() -> enableSureButton())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The cached current user is updated so local data matches the server. The
                        // phone or email is cleared, and the bean is written back with
                        // insertOrReplace.
                        UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getMyUserIdWithdefault());
                        if (isPhone) { // 手机号
                            userInfoBean.setPhone(null);
                        } else { // 邮箱
                            userInfoBean.setEmail(null);
                        }
                        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.unbind_success));

                        // Waits DEFAULT_DELAY_CLOSE_TIME ms after the success snackbar before
                        // telling the view; errors in the timer are only printed.
                        Observable.timer(DEFAULT_DELAY_CLOSE_TIME, TimeUnit.MILLISECONDS)
                                .subscribe(aLong -> onUnbindDelayed(isPhone, aLong),
                                        Throwable::printStackTrace);


                    }

                    // aLong is the timer's tick value and is ignored.
                    private void onUnbindDelayed(boolean isPhone, Long aLong) {
                        mRootView.unBindPhoneOrEmailSuccess(isPhone);
                    }
                });
        addSubscrebe(subscribe);

    }

    private void enableSureButton() {
        mRootView.setSureBtEnabled(true);
    }
}
