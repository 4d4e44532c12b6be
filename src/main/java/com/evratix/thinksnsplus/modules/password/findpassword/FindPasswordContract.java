/*
 * Splits the reset into two requests, sending a code and then resetting with it, and lets the
 * presenter drive the send-code button's enabled state, label and spinner as well as the submit
 * button.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * 找回密码：手机号 + 验证码重设密码
 */
public interface FindPasswordContract {

    interface View extends IBaseView<Presenter> {

        void setVertifyCodeBtEnabled(boolean isEnable);

        void setVertifyCodeBtText(String text);

        /**
         * True swaps the send-code button for a spinning indicator; false restores the button.
         */
        void setVertifyCodeLoading(boolean isLoading);

        void setSureBtEnabled(boolean isEnable);

        /**
         * 密码重设成功
         */
        void findPasswordSuccess();
    }

    interface Presenter extends IBasePresenter {

        /**
         * @param phone 手机号
         * @param area  区号，如 +86
         */
        void getVertifyCode(String phone, String area);

        void findPassword(String phone, String area, String vertifyCode, String newPassword);

        void closeTimer();
    }
}
