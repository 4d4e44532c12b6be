/*
 * The view submits the three entered passwords and is told on success, while error text reaches it
 * through the showMessage it inherits from IBaseView.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 修改密码：旧密码 + 新密码
 */
public interface ChangePasswordContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 密码修改成功
         */
        void changePasswordSuccess();
    }

    interface Presenter extends IBasePresenter {

        /**
         * The presenter in this package only compares sureNewPassword with newPassword and sends
         * the other two on.
         */
        void changePassword(String oldPassword, String newPassword, String sureNewPassword);
    }
}
