package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

public interface BindPhoneContract {

    /**
     * BindPhoneFragment implements this. The presenter drives the send-code button, its spinner
     * and the confirm button through these calls.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * set the button text
         *
         * @param text
         */
        void setVerifyCodeBtText(String text);

        /**
         * if the button could click
         *
         * @param enable
         */
        void setVerifyCodeBtEnabled(boolean enable);

        /**
         * show the loading and cut to verify/loading/verify
         *
         * @param isLoading
         */
        void setVerifyCodeLoading(boolean isLoading);

        /**
         * set the sure bt to  enable
         *
         * @param enable
         */
        void setSureBtEnabled(boolean enable);

        void bindPhoneSuccess();

        /**
         * The fragment answers by calling bindThrid with null phone and code, so bindThrid has to
         * accept nulls there.
         */
        void registerSuccess(AuthBean authBean);

    }

    /**
     * countryCode is the trimmed text of the area-code label as the user sees it, not a bare
     * dialing prefix. The bind calls get the phone and code untrimmed, while getVertifyCode gets a
     * trimmed phone.
     */
    interface Presenter extends IBaseTouristPresenter {
        /**
         * send a msg to server,to get the verification code
         *
         * @param phone to receive the vertify code
         */
        void getVertifyCode(String phone,String countryCode);

        /**
         * bind the phone
         *
         * @param phone  the input number
         * @param verify the verification code
         */
        void bindPhone(String phone, String verify,String countryCode);

        /**
         * bind the phone
         *
         * @param oathThridInfoBean the auth info
         * @param phone             the phone number that 3th party response
         * @param verify            the real verify code check by server
         */
        void bindThrid(String phone, String verify, ThridInfoBean oathThridInfoBean);

        /**
         * check if the 3th part user repeat register
         *
         * @param oathThridInfoBean the bind phone number bean
         */
        void thridRegisterOrBindByPhone(ThridInfoBean oathThridInfoBean,String phone, String verify,String countryCode);

        boolean checkUsername(String username);
    }
}
