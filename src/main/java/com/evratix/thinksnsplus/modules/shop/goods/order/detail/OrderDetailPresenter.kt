/*
 * Drives the order detail screen. requestNetData loads the order's express entries into the list,
 * and confirmOrder confirms receipt. Whether a goods comment may be written is judged from two
 * sources: the order's comment_id on the server and dynamics stored locally that are still sending
 * or have failed. An event-bus subscriber reacts to sent dynamics by marking the view's order as
 * commented and redrawing it. The express request is also kept in subscribe, so starting a new
 * load cancels the one before it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

@FragmentScoped
class OrderDetailPresenter @Inject
constructor(rootView: OrderDetailContract.View) : AppBasePresenter<OrderDetailContract.View>(rootView), OrderDetailContract.Presenter {
    // Latest express-list request, kept so a reload can cancel it.
    private var subscribe: Subscription? = null
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        addSubscrebe(mShopRepository.getGoddsOrderById(goodsOrderBean.id)
                .subscribe(object :BaseSubscribeForV2<GoodsOrderBean>(){
                    override fun onSuccess(data: GoodsOrderBean) {
                        // Only 0 counts as no comment. The bean passed on is the caller's, not the
                        // freshly loaded data.
                        if (data.comment_id == 0L){
                            mRootView.goSendGoodsComment(goodsOrderBean)
                        }
                    }
                }))
    }

    override fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean {
        // Returns on the first matching dynamic, comparing its commodity's mall_order_id with this
        // order's id; any dynamic without a commodity is skipped.
        mDynamicDetailBeanV2GreenDao.getSendingOrFailedDynamics(AppApplication.getMyUserIdWithdefault(), 0L).forEach {dynamicDetailBean ->
            if (dynamicDetailBean.commodity!=null){
                if (dynamicDetailBean.commodity!!.mall_order_id!=null&&dynamicDetailBean.commodity!!.mall_order_id == goodsOrderBean.id){
                    return true
                }

            }
        }
        return false
    }

    // There is no local cache, so the view gets a null cache result at once.
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        (mRootView as OrderDetailContract.View).onCacheResponseSuccess(null, isLoadMore)
    }

    // Express entries are never stored, so this always returns false.
    override fun insertOrUpdateData(data: List<ExpressInfoBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun confirmOrder(goodsOrderBean: GoodsOrderBean) {
        addSubscrebe(mShopRepository.confirmGoodsOrder(goodsOrderBean.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // Sets receipt_at to the current epoch milliseconds as a string on the
                        // local bean only; the order is not fetched again.
                        goodsOrderBean.receipt_at = "" + System.currentTimeMillis()
                        mRootView.confirmOrderSuccess(goodsOrderBean)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        showErrorTip(throwable)
                    }

                    // Failures that the server reports show its message in a snackbar, while
                    // exceptions go to showErrorTip.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancels an unfinished earlier load so its result cannot arrive after the new one.
        if (subscribe != null) {
            if (!subscribe!!.isUnsubscribed) {
                subscribe!!.unsubscribe()
            }
        }
        // !! throws when the view has no order, because the safe call then yields null.
        subscribe=mShopRepository.getExpressList(mRootView.goodOrder?.id!!)
                .subscribe(object : BaseSubscribeForV2<List<ExpressInfoBean>>(){
                    override fun onSuccess(data: List<ExpressInfoBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }


                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // No throwable is passed for server failures, so their message does not
                        // reach onResponseError.
                        mRootView.onResponseError(null, isLoadMore)
                    }
                })
        addSubscrebe(subscribe)
    }



    // Registers this presenter on the event bus, which handleSendDynamic needs.
    override fun useEventBus(): Boolean {
        return true
    }

    // The tag must match the one used when the sent-dynamic event is posted.
    @Subscriber(mode = ThreadMode.POST, tag = "event_send_dynamic_to_List")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        val goodsOrderBean=mRootView.goodOrder
        // Acts only when the order is unknown or its shopkeeper is not the current user, and the
        // dynamic has a positive id and a commodity. For example, shopkeeper_id 5 with current
        // user 5 is ignored.
        if ((goodsOrderBean==null|| goodsOrderBean.shopkeeper_id!=AppApplication.getMyUserIdWithdefault())&&dynamicBean.id != null && dynamicBean.id!! > 0 && dynamicBean.commodity != null) {
            addSubscrebe(Observable.just(dynamicBean)
                    .observeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Action1 { dynamicDetailBean ->
                        if (!dynamicDetailBean.equals(-1)) {
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                            // Any non-zero comment_id makes the order count as commented, because
                            // the comment check treats only 0 as uncommented.
                            mRootView.goodOrder?.comment_id=1
                            mRootView.initViewData()
                        }
                    }, Action1 { throwable -> throwable.printStackTrace() }))
        }
    }

}
