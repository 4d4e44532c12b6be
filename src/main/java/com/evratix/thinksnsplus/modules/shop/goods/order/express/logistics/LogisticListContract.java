/*
 * Contract for the logistics entries of one express record. The view keeps the record it shows and
 * is handed a freshly fetched one, while the presenter deletes a record or fetches it again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;

/**
 * 一条快递的物流信息
 */
public interface LogisticListContract {

    interface View extends ITSListView<ExpressDetailBean, Presenter> {

        /**
         * 取到了快递信息
         */
        void getDataSuccesss(ExpressInfoBean expressInfoBean);

        /**
         * @return 当前显示的快递
         */
        ExpressInfoBean getExpressInfo();
    }

    /**
     * Both presenter methods take the record id rather than the bean, so a caller passes the id of
     * the record the view currently holds.
     */
    interface Presenter extends ITSListPresenter<ExpressDetailBean> {

        /**
         * 删除快递信息
         */
        void delExpressInfo(long id);

        /**
         * 重新获取当前快递的信息
         */
        void getSingleExpressInfo(long id);
    }
}
