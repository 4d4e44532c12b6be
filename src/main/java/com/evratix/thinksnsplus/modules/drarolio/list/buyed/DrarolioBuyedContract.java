/*
 * Pairs a paged DrarolioOrderBean list view with its presenter. The view adds getWithExtras, and
 * the presenter adds nothing to the base list presenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;

public interface DrarolioBuyedContract {
    interface View extends ITSListView<DrarolioOrderBean, Presenter> {
        /**
         * @return 订单列表需要一并返回的关联数据
         */
        String getWithExtras();
    }

    interface Presenter extends ITSListPresenter<DrarolioOrderBean> {
    }
}
