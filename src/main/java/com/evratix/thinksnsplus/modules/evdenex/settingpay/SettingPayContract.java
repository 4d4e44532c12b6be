/*
 * Pairs the pay-settings view and presenter. The presenter fetches the verification state and the
 * bank card list, and reports each result through the matching view callback. Failures go to
 * onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.evdenex.BankCardListBean;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface SettingPayContract {
    interface View extends IBaseView<SettingPayContract.Presenter> {
        void onSucess(List<TiXianBean> list);
        void onErrors(String str);
        void onSucessState(VerificationStateBean verificationStateBean);
        void onSucessBankCardList(List<BankCardListBean> list);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getVerificationState();
        void getBankCardList();
    }
}
