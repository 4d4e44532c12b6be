/*
 * Contract for registering a new account from a third-party sign-in. The presenter registers with
 * the third-party info and a chosen user name, then drives the view's button state and its success
 * step.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * 第三方账号注册新账号：填用户名
 */
public interface CompleteAccountContract {

    interface View extends IBaseView<Presenter> {

        /**
         * false shows the loading animation and blocks taps; true restores the button.
         */
        void setLoginBtEnabled(boolean isEnable);

        /**
         * 注册并登录成功
         */
        void registerSuccess();
    }

    interface Presenter extends IBasePresenter {

        void thridRegister(ThridInfoBean thridInfoBean, String name);
    }
}
