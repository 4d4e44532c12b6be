/*
 * Contract between the goods-order list view and its presenter, built on the shared list
 * interfaces with GoodsOrderBean items. The positions passed between them are indexes into the
 * list.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * 商品订单
 */
interface GoodsOrderMsgListContract {

    interface View : ITSListView<GoodsOrderBean, Presenter> {

        /**
         * Called after the order at this list position has been confirmed.
         */
        fun confirmOrderSuccess(position: Int)

        /**
         * Implementers that do not override this report "shopkeeper".
         */
        fun getUserType(): String {
            return "shopkeeper"
        }

        /**
         * Does nothing unless a view overrides it.
         */
        fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        }
    }

    interface Presenter : ITSListPresenter<GoodsOrderBean> {


        /**
         * Takes the list index of the order to confirm; a successful confirmation is expected to
         * come back through confirmOrderSuccess.
         */
        fun confirmOrdre(position: Int)

        fun deleteOrder(position: Int)

        fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean)

        /**
         * 检查是否发送失败或者正在发送的评论
         *
         * @param goodsOrderBean
         */
        fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean

    }
}
