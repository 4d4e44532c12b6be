/*
 * Declares both sides of the login screen. The View receives progress, errors, verify-button state
 * and third-party routing, and the Presenter is driven by the view for login, code sending and the
 * saved-account list.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;

import java.util.List;

/**
 * 登录：手机号 + 密码 / 验证码，第三方登录
 */
public interface LoginContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 登录中
         */
        void setLogining();

        /**
         * 登录结果
         *
         * @param isLoginSuccess true 登录成功
         */
        void setLoginState(boolean isLoginSuccess);

        /**
         * Shows either the server's failure message or the network-error string.
         */
        void showErrorTips(String error);

        /**
         * The presenter turns this off after a code is sent and back on when the countdown
         * finishes.
         */
        void setVertifyCodeBtEnabled(boolean enabled);

        void setVertifyCodeBtText(String text);

        /**
         * True while a code request is in flight; each of the three request outcomes turns it off.
         */
        void setVertifyCodeLoadin(boolean loading);

        /**
         * 当前登录用的账号，登录成功后存进账号列表
         */
        AccountBean getAccountBean();

        /**
         * 第三方登录成功，需要完善资料（填邀请码）
         */
        void completeUserInfo(AuthBean authBean, boolean isThirdRegister);

        /**
         * 第三方账号未注册，去注册（绑定手机号）
         */
        void registerByThrid(String thridPlatform, String thridInfo);

        /**
         * 第三方账号已注册但没有手机号，去绑定手机号
         */
        void toBindPhoneNum(String type, String usr_infoBean);

        /**
         * Not called by LoginPresenter.
         */
        void phoneRegisterSuccess();

        /**
         * 账号在注销中，去恢复账号
         */
        void startRestoreActivity(UserDetailBean userDetailBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param account  手机号
         * @param password 密码
         * @param code     验证码，密码登录时为 null
         * @param area     区号，如 +86
         */
        void login(String account, String password, String code, String area);

        /**
         * An empty phone produces only an error tip; otherwise the area is prefixed to the phone
         * before sending.
         */
        void getVertifyCode(String phone, String area);

        /**
         * 第三方账号是否已绑定，已绑定则登录，否则去绑定
         */
        void checkBindOrLogin(String type, String accessToken, String name, String iconUrl);

        /**
         * Cancels the resend countdown.
         */
        void closeTimer();

        /**
         * 登录过的账号
         */
        List<AccountBean> getAllAccountList();
    }
}
