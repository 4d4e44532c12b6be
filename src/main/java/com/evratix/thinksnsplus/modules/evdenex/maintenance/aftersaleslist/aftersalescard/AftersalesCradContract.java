/*
 * Pairs the after-sales order list view with its presenter. The presenter fetches one page of
 * orders for a status filter and reports back through onSucess with the list, or through onErrors
 * with a message.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import java.util.List;

public interface AftersalesCradContract {

    interface View extends IBaseView<Presenter> {
        void  onSucess(List<AfterScalesBean> list);

        void  onErrors(String msg);
    }

    interface Presenter extends IBaseTouristPresenter {
          void  fixOrdersList(String status,Integer page,Integer limit);
    }

}
