/*
 * Pairs the withdrawal-record view with its presenter. The presenter fetches one page of records
 * by limit and offset, and reports back through the view's onSucess with the list or onErrors with
 * a message.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface TixianJIluContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String s);
        void onSucess(List<TiXianBean> chouJiangRuleBean);

    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Both paging values are passed as decimal strings; for example, "15" and "30" request the
         * third page of fifteen.
         */
        void getMpRewardCashOrders(String limit,String offset);
    }

}
