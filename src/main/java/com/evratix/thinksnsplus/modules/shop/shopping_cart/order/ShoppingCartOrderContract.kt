/*
 * Defines the MVP pair for the cart order screen. The view exposes its activity and cart list and
 * applies address, pay-button, popup and quantity updates. The presenter loads addresses, changes
 * quantities and starts payment with the chosen address and an optional remark.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.app.Activity

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

interface ShoppingCartOrderContract {
    interface Presenter : IBaseTouristPresenter {

        fun getAddress()

        /**
         * The user remark defaults to null when the buyer leaves none.
         */
        fun goPay(mPayType: String?, mShoppingCartOrderBeans: ArrayList<ShoppingCartOrderBean>, mGoodsAddressBean: GoodsAddressBean, userRemark: String? = null)

        fun updateGoodsNum(num: Int, dataPosition: Int)
    }

    interface View : IBaseView<Presenter> {

        fun getCurrentActivity(): Activity

        fun getShoppingCartData(): ArrayList<ShoppingCartOrderBean>

        fun updatePayButtonState()

        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)

        /**
         * 商品购买时间限制弹窗
         */
        fun showGoodsBuyLimitPop(tipStr: String)

        /**
         * The error text defaults to null, so callers may pass only the result tag.
         */
        fun showPayResultPop(payTag: Int, errorTipStr: String? =null)

        /**
         * The listener receives the popup's item clicks, letting the caller decide what confirming
         * the purchase notice does.
         */
        fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener)

        fun updateGoodsNumSuccess()
    }
}
