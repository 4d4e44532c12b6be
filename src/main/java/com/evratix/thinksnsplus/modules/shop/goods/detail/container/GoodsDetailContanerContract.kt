/*
 * Declares both sides of the goods detail MVP pair. The Presenter starts work on goods, comments,
 * buying, deletion, pinning, collecting, sharing, the shopping cart and VIP config. The View
 * exposes the matching updates, such as loading indicators, follow and collection state, the
 * buyers list and cart counts. Some methods pair up by their parameters, such as checkBuyCondition
 * with checkBuyConditionSuccess and getVipCongifgBean with getVipConfigSuccess.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean

/**
 * @Describe 商品详情
 */
interface GoodsDetailContanerContract {

    interface View : IBaseView<Presenter> {
        fun updateCurrentGoodsData(mGoodsBean: GoodsBean)
        /**
         * Unlike the presenter's updateCurrentGoods, this version has no isNeedCheckCanComment
         * flag.
         */
        fun updateCurrentGoods(data: GoodsBean, isNeedInitViewPager: Boolean, isNeedRefreshBanner: Boolean)
        fun goSendComment()
        fun updateFollowState()
        /**
         * isAddShoppingCart and fullCondition default to false, so callers may pass only the goods
         * and isFromOrigin.
         */
        fun checkBuyConditionSuccess(data: GoodsBean, isFromOrigin: Boolean, isAddShoppingCart: Boolean = false, fullCondition: Boolean = false)
        fun showGoodsBuedOrderSubtitles(data: List<UserInfoBean>)
        fun goodsHasBeDeleted()
        fun updateCollection(b: Boolean)
        /**
         * 更新购物车数目
         */
        fun updateShoppingCartCount(data: ShoppingCartCountBean)

        fun getVipConfigSuccess(data: VipConfigBean)

        /**
         * 左上角刷新动画：请求商品数据时显示，结束后隐藏
         */
        fun showLeftTopLoading()

        fun hideLeftTopLoading()
    }


    interface Presenter : IBaseTouristPresenter {

        fun updateCurrentGoods(data: GoodsBean, isNeedInitViewPager: Boolean, isNeedCheckCanComment: Boolean, isNeedRefreshBanner: Boolean)
        fun handleUserFollowState(userInfo: UserInfoBean)
        fun checkCanComment(goodsBean: GoodsBean)
        /**
         * isAddShoppingCart defaults to false. It matches the flag of the same name on
         * View.checkBuyConditionSuccess.
         */
        fun checkBuyCondition(mGoodsBean: GoodsBean, isFromOrigin: Boolean, isAddShoppingCart: Boolean = false)
        fun getGoodsOrderSubtitles(id: Long)
        /**
         * In this package, mallAdmin comes from RightTopDeleteItemClickListener.isMallAdmin by way
         * of DeleteGoodsConfirmListener.
         */
        fun deleteGoods(goodsBean: GoodsBean, mallAdmin: Boolean)
        fun topClassifyOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean)
        fun topAllOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean)
        fun doCollect(goodsBean: GoodsBean)
        fun share(mGoodsBean: GoodsBean)
        /**
         * 获取购物车总订单数
         */
        fun getShoppingCartCount()

        /**
         * 添加商品到购物车
         */
        fun addToShoppingCart(id: Long, num: Int, option: String?)

        /**
         * Its counterpart on the View side is getVipConfigSuccess, which takes a VipConfigBean.
         */
        fun getVipCongifgBean()
    }
}
