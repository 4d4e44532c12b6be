/*
 * Contract between the purchase-history screen and its presenter: the presenter's request takes
 * limit and offset, and the view receives order lists through payHistory.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.vip.OrdersListBean;

import java.util.List;

public interface PurchaseHistoryContract {
    interface View extends IBaseView<Presenter> {
        void payHistory(List<OrdersListBean> ordersListBeans);
    }
    interface Presenter extends IBasePresenter {
        /**
         * Both paging values are passed as strings.
         */
        void getPayHistory(String limit,String offset);
    }
}
