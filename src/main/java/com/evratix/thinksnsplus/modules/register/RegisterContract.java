/*
 * Declares the phone registration screen's view and presenter: the presenter checks input, sends
 * the code and registers, and drives the view's two buttons, loading states and messages.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * 手机号注册
 */
public interface RegisterContract {

    interface View extends IBaseView<Presenter> {

        void setVertifyCodeBtEnabled(boolean isEnable);

        void setVertifyCodeBtText(String text);

        /**
         * 发验证码时按钮转圈
         */
        void setVertifyCodeLoadin(boolean isEnable);

        void setRegisterBtEnabled(boolean isEnable);

        /**
         * 注册并登录成功
         */
        void registerSuccess(AuthBean authBean);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getVertifyCode(String phone);

        void register(String name, String phone, String vertifyCode, String password);

        /**
         * Stops the code countdown; the view calls it when its views are destroyed.
         */
        void closeTimer();
    }
}
