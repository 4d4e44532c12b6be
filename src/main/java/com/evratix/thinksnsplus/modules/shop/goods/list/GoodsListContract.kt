/*
 * Defines the view and presenter pair for goods lists. The view supplies the query inputs the
 * presenter reads, such as the category, type, brand, user, collect flag and keywords. The
 * presenter fetches categories, cart count, brands and the top advert, and shares goods. The
 * default no-op callbacks let each view override only the results it displays.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap
import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean

interface GoodsListContract {

    interface View : ITSListView<GoodsBean, Presenter> {

        /**
         * Defaults to tab 0 for views without tabs.
         */
        val currentTabType: Int
            get() = 0

        val currenCategoryId: Long?

        fun showTopAdvert(data: RealAdvertListBean?) {}

        val type: Int

        /**
         * A null brand by default means no brand filter value is supplied.
         */
        val brandId: Int?
            get() = null

        val userId: Long?

        /**
         * 获取是否需要收藏
         *
         * @return String
         */
        val collect: String?
            get() = "check"

        val keyWords: String?

        fun doSearch(keyWords: String)

        /**
         * These empty defaults mean the results are ignored unless a view overrides them.
         */
        fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {}
        fun updateShoppingCartCount(data: ShoppingCartCountBean) {}
        fun updateGoodsBrands(data: List<BrandBean>) {}
    }

    interface Presenter : ITSListPresenter<GoodsBean> {

        /**
         * The bitmap may be null, and position identifies the item within the list.
         */
        fun shareGoods(goodsBean: GoodsBean, bitmap: Bitmap?, position: Int)

        fun getGoodsCategories()
        fun getShoppingCartCount()
        fun getGoodsBrands()
        fun getShopTopAdvert()

        fun releaseRequst()
    }

}
