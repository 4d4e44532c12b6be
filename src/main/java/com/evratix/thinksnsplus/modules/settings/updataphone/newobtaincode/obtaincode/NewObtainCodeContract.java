/*
 * Pairs the new-phone view callbacks with the presenter actions that request a code and bind the
 * phone.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface NewObtainCodeContract {

    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> tiXianBeans);
        void onErrors(String msg);

        /**
         * These setters let the presenter change button text, loading state and enabled state
         * without touching widgets.
         */
        void setVerifyCodeBtText(String text);
        void setVerifyCodeLoading(boolean loadStatus);
        void setVerifyCodeBtEnabled(boolean enabled);
        void setSureBtEnabled(boolean enabled);


        void setInitState();

        /**
         * 绑定手机成功
         */
        void bindPhoneSuccess();

        /**
         * 绑定手机失败
         *
         * @param msg 失败信息
         */
        void bindPhoneFaild(String msg);
    }
    /**
     * Both actions take the phone number first, and bindPhone also needs the code and a password.
     */
    interface Presenter extends IBaseTouristPresenter {

        void getVertifyCode(String phone,String verifyCode);

        void bindPhone(String phone, String vertifyCode,String password);
    }
}
