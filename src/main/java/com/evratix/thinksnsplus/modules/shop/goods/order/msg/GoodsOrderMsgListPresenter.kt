/*
 * Loads the goods-order list for the current viewer type and handles actions on single orders:
 * confirming receipt, deleting, and checking whether a review can be written. Network results and
 * errors go back to the view together with the isLoadMore flag, and the view's listDatas is read
 * by position and changed in place. On the event bus it listens for newly posted dynamics; when
 * one is tied to an order in the list, that order is marked as commented and the list is redrawn.
 * Orders are never cached locally, but local dynamics are read to find reviews that are still
 * pending.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

@FragmentScoped
class GoodsOrderMsgListPresenter @Inject
constructor(rootView: GoodsOrderMsgListContract.View) : AppBasePresenter<GoodsOrderMsgListContract.View>(rootView), GoodsOrderMsgListContract.Presenter {
    // Turning on the event bus registers handleSendDynamic, so it receives posted dynamics.
    override fun useEventBus(): Boolean  = true

    @Inject lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl
    @Inject lateinit var mShopRepository: ShopRepository

    // No local cache is kept, so the view always gets null here and relies on the network request.
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    // The query depends on the view's user type, and maxId is passed straight through as the pager
    // value.
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        val observable =
                when (mRootView.getUserType()) {
                    "user" -> mShopRepository.getGoodsOrders("user", payment_status = "1,2", pager = maxId)
                    "admin" -> mShopRepository.getGoodsOrders("admin", pager = maxId)
                    "shopkeeper" -> {
                        // The unread selling-message count is cleared only on a first load or
                        // refresh, not on load more. Its result is ignored.
                        if (!isLoadMore) {
                            userInfoRepository
                                    .clearUserMessageCount("mall_selling_commodity")
                                    .subscribe(object : BaseSubscribeForV2<Any?>() {
                                        override fun onSuccess(data: Any?) {
                                        }
                                    })
                        }
                        mShopRepository.getGoodsOrders("shopkeeper", pager = maxId)
                    }
                    else -> mShopRepository.getGoodsOrders("user", payment_status = "21", pager = maxId)
                }
        // Every outcome reaches the view with isLoadMore, so it can append a page or replace the
        // list.
        addSubscrebe(observable.subscribe(object : BaseSubscribeForV2<List<GoodsOrderBean>>() {
            override fun onSuccess(data: List<GoodsOrderBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.onResponseError(null, isLoadMore)
            }
        }))
    }

    // Returns false without storing anything, in line with the absent cache.
    override fun insertOrUpdateData(data: List<GoodsOrderBean>, isLoadMore: Boolean): Boolean {

        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    // Fetches the order again from the server and opens the review screen only while its
    // comment_id is 0. Errors get only the base handling, so the user sees no extra feedback.
    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        addSubscrebe(
                mShopRepository.getGoddsOrderById(goodsOrderBean.id)
                        .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                            override fun onSuccess(data: GoodsOrderBean) {
                                if (data.comment_id == 0L) {
                                    mRootView.goSendGoodsComment(goodsOrderBean)
                                }
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                            }
                        })
        )
    }

    // Returns true when any local dynamic returned for the current user id and 0L has a commodity
    // whose mall_order_id equals this order's id. For example, order id 42 and a stored dynamic
    // with mall_order_id 42 give true. Dynamics without a commodity are skipped.
    override fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean {
        val dynamicBeens = mDynamicDetailBeanV2GreenDao.getDynamicDetailsByUserId(AppApplication.getMyUserIdWithdefault(), 0L)
        for (dynamicDetailBean: DynamicDetailBean in dynamicBeens) {
            if (dynamicDetailBean.commodity == null) {
                continue
            }
            val goods_id = dynamicDetailBean.commodity.mall_order_id
            val originGoodsId = goodsOrderBean.id
            if (goods_id != null && goods_id == originGoodsId) {
                return true
            }
        }
        return false
    }

    // The order is looked up by position when the request is made and looked up again at that same
    // position when it succeeds.
    override fun confirmOrdre(position: Int) {
        addSubscrebe(
                mShopRepository.confirmGoodsOrder((mRootView.listDatas[position] as GoodsOrderBean).id)
                        .subscribe(object : BaseSubscribeForV2<Any>() {

                            // receipt_at is set locally to the current epoch milliseconds as a
                            // string, so the row can update without a reload.
                            override fun onSuccess(data: Any?) {
                                (mRootView.listDatas[position] as GoodsOrderBean).receipt_at = System.currentTimeMillis().toString()
                                mRootView.confirmOrderSuccess(position)
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                showErrorTip(throwable)
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message)
                            }
                        })
        )
    }

    // The order is held before the request so that the success path removes that object rather
    // than a position. Shopkeepers send shop_delete, and every other user type sends user_delete.
    override fun deleteOrder(position: Int) {
        val order = mRootView.listDatas[position]
        val observable =
                when (mRootView.getUserType()) {
                    "user" -> mShopRepository.deleteGoodsOrder((mRootView.listDatas[position] as GoodsOrderBean).id, user_delete = 1)
                    "shopkeeper" -> mShopRepository.deleteGoodsOrder((mRootView.listDatas[position] as GoodsOrderBean).id, shop_delete = 1)
                    else -> mShopRepository.deleteGoodsOrder((mRootView.listDatas[position] as GoodsOrderBean).id, user_delete = 1)
                }
        addSubscrebe(
                observable.subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // Removes the row captured when the request started, even if the list
                        // shifted while it was in flight.
                        mRootView.listDatas.remove(order)
                        mRootView.refreshData()
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // An exception shows a generic network-error text, while a failure shows
                        // the server's message.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                })
        )
    }

    // Called when another screen posts a dynamic. Only lists of the "user" type respond.
    @Subscriber(mode = ThreadMode.POST, tag = "event_send_dynamic_to_List")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        if (mRootView.getUserType() != "user") {
            return
        }
        // Ignores dynamics that have no id or a non-positive id, and dynamics with no commodity
        // attached.
        if (dynamicBean.id == null || dynamicBean.id!! <= 0 || dynamicBean.commodity == null) {
            return
        }
        // The order lookup runs on the computation scheduler, and the list is changed on the main
        // thread.
        addSubscrebe(
                Observable.just(dynamicBean)
                        .observeOn(Schedulers.computation())
                        .map { hasGoodsContained(dynamicBean) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Action1 { hasGoodsPosition ->
                                    if (hasGoodsPosition == -1) {
                                        // -1 means no order in the current list matches this
                                        // dynamic.
                                        return@Action1
                                    }
                                    // A non-zero comment_id marks the order as commented in the
                                    // shown list.
                                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                                    // 更新对应评论状态
                                    (mRootView.listDatas[hasGoodsPosition!!] as GoodsOrderBean).comment_id = 1L
                                    mRootView.refreshData()
                                },
                                Action1 { throwable ->
                                    throwable.printStackTrace()
                                }
                        )
        )
    }

    // Returns the index of the first order whose id equals the dynamic's commodity mall_order_id,
    // or -1 if none does. For example, with ids [7, 42] and mall_order_id 42 it returns 1. A null
    // mall_order_id never matches.
    fun hasGoodsContained(dynamicBean: DynamicDetailBean): Int {
        for (goodsOrderBean: GoodsOrderBean in mRootView.listDatas) {
            val goods_id = dynamicBean.commodity.mall_order_id
            val originGoodsId = goodsOrderBean.id
            if (goods_id != null && goods_id == originGoodsId) {
                return mRootView.listDatas.indexOf(goodsOrderBean)
            }
        }
        return -1
    }
}
