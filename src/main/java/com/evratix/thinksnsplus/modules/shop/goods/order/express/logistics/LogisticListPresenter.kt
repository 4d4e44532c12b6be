/*
 * Presenter for the logistics list screen. It uses the shop repository for two actions, deleting
 * an express record and fetching one express's details, and reports each result back through the
 * contract view. The list-loading, cache and visibility hooks are empty, so no list data is loaded
 * through this presenter. The detail request is also kept in a field, so a new request cancels one
 * still running. Both subscriptions are handed to the base presenter with addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class LogisticListPresenter @Inject constructor(rootView: LogisticListContract.View) : AppBasePresenter<LogisticListContract.View>(rootView), LogisticListContract.Presenter {

    /**
     * Field-injected after construction, so it must be set before delExpressInfo or
     * getSingleExpressInfo runs.
     */
    @Inject
    lateinit var mShopRepository:ShopRepository

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }

    /**
     * Stores nothing and always reports false.
     */
    override fun insertOrUpdateData(data: MutableList<ExpressDetailBean>, isLoadMore: Boolean): Boolean {
       return false
    }

    override fun delExpressInfo(id :Long) {
        // Network exceptions show a generic not-working message, server failures show the server's
        // message, and success shows a delete-success snack.
        addSubscrebe(mShopRepository.delExpress(id)
                .subscribe(object :BaseSubscribeForV2<Any>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))

                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }
                }))
    }

    /**
     * Holds the most recent detail request so the next call can cancel it.
     */
    private var subscribe:Subscription?=null
    override fun getSingleExpressInfo(id: Long) {
        // Cancels a request still in flight, so an older, slower response cannot reach the view
        // after a newer one.
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            subscribe!!.unsubscribe()
        }
        // The query uses the id of the view's current express info, and results are delivered on
        // the Android main thread so the view callbacks touch the UI safely.
        subscribe = mShopRepository.getSingleExpress(mRootView.expressInfo.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseSubscribeForV2<ExpressInfoBean>(){
                    override fun onSuccess(data: ExpressInfoBean?) {
                        mRootView.getDataSuccesss(data!!)
                    }

                    override fun onFailure(message: String, code: Int) {
                        mRootView.showMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.showMessage(throwable.message)
                    }

                })
        // Also registered with the base presenter so it is tracked alongside the other
        // subscriptions.
        addSubscrebe(subscribe)
    }
}
