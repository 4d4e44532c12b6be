/*
 * Contract for the address edit screen: the presenter saves or deletes a GoodsAddressBean, and
 * after a save the view receives the bean the server returned.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * @Describe 添加、编辑收货地址
 */
interface AddGoodsAddressContract {

    interface View : IBaseView<Presenter> {

        /**
         * 新增或修改成功
         */
        fun creatOrupdateSuccess(data: GoodsAddressBean)
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * 保存：没有 id 时新增，否则修改
         */
        fun submitAddress(goodsAddressBean: GoodsAddressBean)

        /**
         * Takes the whole bean, though the presenter sends only its id.
         */
        fun deleteAddress(goodsAddressBean: GoodsAddressBean)
    }
}
