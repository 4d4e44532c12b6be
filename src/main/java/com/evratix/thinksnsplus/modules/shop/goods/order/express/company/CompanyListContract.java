/*
 * Contract for choosing an express company from a list. The view also takes a separate hot-company
 * list and exposes its current search keywords, which the presenter can read when loading.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;

import java.util.List;

/**
 * 快递公司列表：没有搜索词时为热门公司
 */
public interface CompanyListContract {

    interface View extends ITSListView<ExpressCompany, Presenter> {

        /**
         * 热门快递公司
         */
        void setHotCompanyList(List<ExpressCompany> expressCompanys);

        /**
         * @return 搜索词，没有时为空字符串
         */
        String getSearchKeyWords();
    }

    /**
     * Adds nothing to the generic list presenter for ExpressCompany.
     */
    interface Presenter extends ITSListPresenter<ExpressCompany> {
    }
}
