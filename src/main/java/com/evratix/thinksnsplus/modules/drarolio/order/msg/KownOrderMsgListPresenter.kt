/*
 * Loads a paged list of knowledge orders for a fragment, picking the query by the view's userType
 * and sending results or errors back to the view. Rows are deleted only after the server confirms.
 * Before the comment screen opens, the order is read again from the server. An event-bus
 * subscriber marks a listed order as commented once its linked dynamic has a server id. All list
 * state lives in the view's listDatas, which this presenter reads by index and changes directly.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

@FragmentScoped
class KownOrderMsgListPresenter @Inject constructor(rootView: KownOrderMsgListContract.View) : AppBasePresenter<KownOrderMsgListContract.View>(rootView), KownOrderMsgListContract.Presenter {
    @Inject
    lateinit var drarolioRepository: DrarolioRepository
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No local cache is kept for orders, so the cache step always reports null to the view.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        var observable: Observable<List<DrarolioOrderBean>>? = null
        // Every role uses the same list call with a different first argument. Only the user and
        // fallback branches fill the seventh argument, with different values. maxId is passed
        // through for paging.
        when (mRootView.userType) {
            "user" -> observable = drarolioRepository.getMyKownOrderList("user", null, null, null, null, null, "1,2", null, null, null, null, maxId, null, mRootView.withExtras)
            "author" -> {
                // The selling_knowledge unread count is cleared only on a fresh load, not when
                // paging, and its result is ignored.
                if (!isLoadMore) {
                    addSubscrebe(
                            userInfoRepository.clearUserMessageCount("selling_knowledge")
                                    .subscribe(object : BaseSubscribeForV2<Any?>() {
                                        override fun onSuccess(data: Any?) {
                                        }
                                    }))
                }
                observable = drarolioRepository.getMyKownOrderList("author", null, null, null, null, null, null, null, null, null, null, maxId, null, mRootView.withExtras)
            }
            "admin" -> observable = drarolioRepository.getMyKownOrderList("admin", null, null, null, null, null, null, null, null, null, null, maxId, null, mRootView.withExtras)
            else -> observable = drarolioRepository.getMyKownOrderList("user", null, null, null, null, null, "21", null, null, null, null, maxId, null, mRootView.withExtras)

        }


        // Both failure paths reach onResponseError with the same isLoadMore flag, so the view can
        // tell a failed refresh from a failed page load. onFailure has no throwable, so null is
        // passed.
        addSubscrebe(observable.subscribe(object : BaseSubscribeForV2<List<DrarolioOrderBean>>() {
            override fun onSuccess(data: List<DrarolioOrderBean>) {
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

    override fun insertOrUpdateData(data: List<DrarolioOrderBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun checkCanSendingComment(drarolioOrderBean: DrarolioOrderBean) {
        // The order is fetched again instead of trusting the list copy. The comment screen opens
        // with the list's bean only when the server's comment_id is 0; otherwise nothing happens.
        addSubscrebe(
                drarolioRepository.getKownOrderById(drarolioOrderBean.id)
                        .subscribe(object : BaseSubscribeForV2<DrarolioOrderBean>() {
                            override fun onSuccess(data: DrarolioOrderBean) {
                                if (data.comment_id == 0L) {
                                    mRootView.goSendKownComment(drarolioOrderBean)
                                }
                            }
                        }))
    }

    override fun checkSendingOrSendFailedComment(drarolioOrderBean: DrarolioOrderBean): Boolean {
        // Scans the current user's dynamics that are still sending or failed. Any whose knowledge
        // points at this order's id means a comment is already pending, so true is returned.
        val resultBeans = mDynamicDetailBeanV2GreenDao.getSendingOrFailedDynamics(AppApplication.getMyUserIdWithdefault(), 0L)
        for (temp in resultBeans) {
            if (temp.knowledge != null && temp.knowledge.kown_order_id == drarolioOrderBean.id) {
                return true
            }
        }
        return false
    }

    /**
     * The row at position is captured now and stays in the list until the server confirms the
     * delete.
     */
    override fun deleteOrder(position: Int) {
        var ob: Observable<DrarolioOrderBean>? = null
        val order = mRootView.listDatas[position]
        // User and fallback pass 1 as the fourth argument, while author passes it as the fifth.
        when (mRootView.userType) {
            "user" -> ob = drarolioRepository.updateKownOrderById(mRootView.listDatas[position].id, null, null, 1)
            "author" -> ob = drarolioRepository.updateKownOrderById(mRootView.listDatas[position].id, null, null, null, 1)
            else -> ob = drarolioRepository.updateKownOrderById(mRootView.listDatas[position].id, null, null, 1)
        }

        addSubscrebe(ob.subscribe(object : BaseSubscribeForV2<DrarolioOrderBean?>() {
            override fun onSuccess(data: DrarolioOrderBean?) {

                // The row is removed by object, not by position, so the right row goes even if the
                // list shifted while the request ran.
                mRootView.listDatas.remove(order)
                mRootView.refreshData()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // Exceptions show a fixed network-error string, while onFailure above shows the
                // server's message.
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }
        }))

    }

    override fun useEventBus(): Boolean {
        return true
    }

    /* ======================================= 处理即将发送的动态 ======================================= */

    @Subscriber(mode = ThreadMode.POST, tag = "event_send_dynamic_to_List")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        if (mRootView.userType != "user")
        // 买家才能发表评价
        {
            return
        }

        // Only dynamics that already carry a positive server id and a knowledge link are handled.
        if (dynamicBean.id != null && dynamicBean.id > 0 && dynamicBean.knowledge != null) {

            // The index lookup runs on the computation scheduler, and the list update runs on the
            // main thread.
            addSubscrebe(
                    Observable.just(dynamicBean)
                            .observeOn(Schedulers.computation())
                            .map { dynamicBean -> hasDrarolioContained(dynamicBean) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Action1 { integer ->
                                if (integer == null || integer != -1) {

                                    // Sets the found row's comment_id to 1 and redraws. For
                                    // example, kown_order_id 42 matching the row at index 2 sets
                                    // listDatas[2].comment_id to 1.
                                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                                    (mRootView.listDatas[integer] as DrarolioOrderBean).comment_id = 1
                                    mRootView.refreshData()
                                }
                            }, Action1 { e -> e.printStackTrace() })
            )
        }
    }

    /**
     * Scans linearly and returns the index of the first order whose id equals the dynamic's
     * kown_order_id, or -1 if none matches. For example, ids [7, 42, 9] with kown_order_id 42 give
     * 1.
     */
    fun hasDrarolioContained(dynamicBean: DynamicDetailBean): Int {
        for (temp in mRootView.listDatas) {
            if (dynamicBean.knowledge.kown_order_id == temp.id)
                return mRootView.listDatas.indexOf(temp)
        }

        return -1
    }
}
