/*
 * Contract between the verification-code screen and its presenter. The presenter asks for an SMS
 * code, logs in, or unbinds a phone or email. It answers through the View callbacks: button state,
 * loading, countdown text, and success or error results.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface ObtainCodeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * 登录成功
         */
        void loginSuccess();

        /**
         * 登录失败
         */
        void loginFaild(String errorMsg);

        /**
         * 请求失败
         */
        void onErrors(String errorMsg);

        /**
         * Turns the get-code button on or off; the presenter disables it while a request is in
         * flight and during the countdown.
         */
        void setVerifyCodeBtEnabled(boolean enabled);

        /**
         * 验证码发送成功
         */
        void onSuccessVerifyCode();

        /**
         * Receives the remaining whole seconds as text, e.g. "59", on each countdown tick.
         */
        void setVerifyCodeBtText(String tickTime);

        /**
         * Disabled while an unbind request runs and enabled again once it ends, whether it
         * succeeded or failed.
         */
        void setSureBtEnabled(boolean enabled);


        /**
         * 解绑成功结果
         */
        void unBindPhoneOrEmailSuccess(boolean isPhone);

        void onSucess(List<TiXianBean> tiXianBean);

        /**
         * True shows the spinner on the code button; each result path of the code request sets it
         * back to false.
         */
        void setVerifyCodeLoading(boolean isLoading);

    }

    /**
     * Implementations report every outcome through the View, not through return values.
     */
    interface Presenter extends IBaseTouristPresenter {

        /**
         * 登录
         */
        void login(String phoneNumber, String vertifyCode, String password, String area);

        /**
         * 获取验证码
         */
        void getVertifyCode(String phoneNumber, boolean isPhone);

        /**
         * 解绑邮箱或者手机号
         */
        void unBindPhoneOrEmail(String verifyCode, boolean isPhone);
    }
}
