/*
 * Contract for the phone or email bind page. The presenter sends verification codes, runs the
 * countdown and performs bind or unbind, and it drives the view's buttons and the result through
 * the View methods.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 绑定 / 解绑手机号或邮箱
 */
public interface AccountBindContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Gets either the seconds left or the default send-code label.
         */
        void setVerifyCodeBtText(String text);

        void setVerifyCodeBtEnabled(boolean isEnabled);

        /**
         * 发送验证码时的加载图
         */
        void setVerifyCodeLoading(boolean isLoading);

        /**
         * Disabled while a bind or unbind request is in flight, and enabled again when it fails.
         */
        void setSureBtEnabled(boolean isEnabled);

        /**
         * Called with true once the server accepts the bind.
         */
        void BindPhoneOrEmailSuccess(boolean bindSuccess);

        void unBindPhoneOrEmailSuccess(boolean bindSuccess);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param account 手机号或邮箱
         * @param isBind  true 绑定新账号（非会员验证码），false 解绑（会员验证码）
         */
        void getVertifyCode(String account, boolean isBind);

        /**
         * @param isPhone true 手机号，false 邮箱
         */
        void bindPhoneOrEmail(String account, String vertifyCode, boolean isPhone);

        /**
         * @param password 登录密码
         */
        void unBindPhoneOrEmail(String password, String vertifyCode, boolean isPhone);
    }
}
