/*
 * Pairs the bank-card form's presenter and view. The view hands seven card fields to addBankCards,
 * or those seven plus a state string to changeBankCards. The presenter answers through
 * onSucessCommit or onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface AddBankCradContract {
    interface Presenter extends IBaseTouristPresenter {
        void addBankCards(String accountNmuber, String bankNumber, String bankTypeName, String n_phone
                , String card_type, String id_number, String reserve_phone);

        /**
         * Takes the same seven fields in the same order as addBankCards, with a trailing state
         * string.
         */
        void changeBankCards(String accountNmuber, String bankNumber, String bankTypeName, String n_phone
                , String card_type, String id_number, String reserve_phone,String state);
    }

    interface View extends IBaseView<Presenter> {

        void onSucessCommit(Object data);

        void onErrors(String msg);
    }
}
