/*
 * Declares both sides of the order detail screen: the view shows a list of ExpressInfoBean entries
 * and exposes the current order, and the presenter adds order confirmation and comment checks to
 * the list presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface OrderDetailContract {

    interface View : ITSListView<ExpressInfoBean, Presenter> {

        /**
         * Receives the same bean the presenter was given, with receipt_at already set locally.
         */
        fun confirmOrderSuccess(goodsOrderBean: GoodsOrderBean)

        /**
         * @return get  orderBean that  offer order  information
         */
        val goodOrder: GoodsOrderBean?

        /**
         * init view data
         */
        fun initViewData()

        /**
         * 跳转到评论页面
         * @param goodsOrderBean
         */
        fun goSendGoodsComment( goodsOrderBean: GoodsOrderBean)  = Unit

    }

    interface Presenter : ITSListPresenter<ExpressInfoBean> {
        /**
         * confirm goods  order
         * @param goodsOrderBean order  information
         */
        fun confirmOrder(goodsOrderBean: GoodsOrderBean)

        /**
         * Reloads the order and calls goSendGoodsComment only when its comment_id is 0; otherwise
         * nothing happens.
         */
        fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean)

        /**
         * True when a locally stored dynamic that is still sending or has failed belongs to this
         * order.
         */
        fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean):Boolean

    }
}
