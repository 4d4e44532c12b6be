/*
 * Pairs the list view with its presenter: the presenter fetches one page of orders, given limit
 * and offset as strings, and the view receives either that page or an error message.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface BuyJiluContract {

    interface View extends IBaseView<Presenter> {

        void onErrors(String str);

        void onSucess(List<TiXianBean> listBean);

    }

    interface Presenter extends IBaseTouristPresenter{

        void getMPCurrencyOrders(String limit, String offset);
    }
}
