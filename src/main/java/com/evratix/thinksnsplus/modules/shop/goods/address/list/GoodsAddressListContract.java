/*
 * Pairs the address list view and presenter; both only extend the generic list contracts typed to
 * GoodsAddressBean and add no methods of their own.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

/**
 * 收货地址列表
 */
public interface GoodsAddressListContract {

    interface View extends ITSListView<GoodsAddressBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<GoodsAddressBean> {
    }
}
