/*
 * Defines the MVP contract for the cart. The presenter loads cart data, deletes chosen items,
 * shares goods and changes quantities. It reports results back through the view's callbacks, such
 * as updateShoppingCardData, deleteChoosedSuccess and updateGoodsNumSuccess. The view also exposes
 * its current cart items and its default address.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.graphics.Bitmap

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean

import java.util.ArrayList

interface ShoppingCartContract {

    interface View : ITSListView<GoodsBean, Presenter> {

        /**
         * The cart items the view currently holds.
         */
        val shoppingCartListData: ArrayList<ShoppingCartOrderBean>

        /**
         * 更新购物车数据
         */
        fun updateShoppingCardData(data: List<ShoppingCartOrderBean>)

        /**
         * 删除选中商品
         */
        fun deleteChoosedSuccess()

        /**
         * Null when the view has no default address.
         */
        fun getDefaultAddress(): GoodsAddressBean?

        fun updateAddressUI(mDefaultAddress: GoodsAddressBean?, showUI: Boolean = true)

        /**
         * 更新商品数量
         */
        fun updateGoodsNumSuccess()
    }

    interface Presenter : ITSListPresenter<GoodsBean> {

        /**
         * Loads the cart, and the result is expected to come back through updateShoppingCardData.
         */
        fun requestShoppingCartData()
        /**
         * 删除选中商品
         */
        fun deleteChoosed()

        /**
         * 分享商品
         */
        fun shareGoods(goodsBean: GoodsBean, drawable2BitmapWithWhiteBg: Bitmap?, positon: Int)

        /**
         * 更新商品数量
         */
        fun updateGoodsNum(num: Int, dataPosition: Int)

    }

}
