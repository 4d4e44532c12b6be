/*
 * An MVP contract. The view turns the login button on or off and is told of success. The presenter
 * takes the third-party profile together with the existing account's credentials.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * 第三方账号绑定已有账号：用已有账号登录后绑定
 */
public interface BindOldAccountContract {

    interface View extends IBaseView<Presenter> {

        void setLoginBtEnabled(boolean isEnable);

        /**
         * 登录并绑定成功
         */
        void bindSuccess();
    }

    interface Presenter extends IBasePresenter {

        /**
         * The account and password are for the existing account, which receives the third-party
         * profile.
         */
        void bindOldAccount(ThridInfoBean thridInfoBean, String account, String password);
    }
}
