/*
 * Contract for choosing a goods brand from a list. The view supplies the brand already chosen and
 * the search keywords, and the presenter is the generic list presenter for BrandBean.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;

/**
 * 选择商品品牌
 */
public interface GoodsBrandListContract {

    interface View extends ITSListView<BrandBean, Presenter> {

        /**
         * @return 当前选中的品牌，没有时为 null
         */
        BrandBean getChooseData();

        /**
         * @return 搜索词
         */
        String getKeyWords();
    }

    interface Presenter extends ITSListPresenter<BrandBean> {
    }
}
