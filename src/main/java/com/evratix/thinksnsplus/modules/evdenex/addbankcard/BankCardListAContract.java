/*
 * Contract between the bank card list screen and its presenter. The presenter fetches the card
 * list, and the view receives the cards, a list of TiXianBean, or an error message.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.evdenex.BankCardListBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface  BankCardListAContract {
    public interface View extends IBaseView<Presenter> {
        void onSucessBankCardList(List<BankCardListBean> data);

        void onSucess(List<TiXianBean> data);

        void onErrors(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getBankCardList();
    }
}
