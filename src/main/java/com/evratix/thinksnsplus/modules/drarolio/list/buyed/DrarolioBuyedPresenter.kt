/*
 * Loads the current user's purchased orders from DrarolioRepository and reports each page to the
 * view. Only one request is live at a time, because each new one cancels the previous. The cache
 * is never used: cached data is always reported as null, and insertOrUpdateData saves nothing.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository

import javax.inject.Inject

import rx.Subscription

@FragmentScoped
class DrarolioBuyedPresenter @Inject constructor(rootView: DrarolioBuyedContract.View) : AppBasePresenter<DrarolioBuyedContract.View>(rootView), DrarolioBuyedContract.Presenter {
    private var subscribe: Subscription?=null

    @Inject
    lateinit var drarolioRepository:DrarolioRepository

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        // Cancels a still-running earlier request, so an old page cannot arrive after a newer one.
        subscribe?.run {
            if (!isUnsubscribed){
                unsubscribe()
            }
        }
        // Loading more sends the number of rows already shown, so 20 rows gives 20; a refresh
        // sends null instead.
        val mount:Long? = if (isLoadMore) mRootView.listDatas.size.toLong() else null
        subscribe= drarolioRepository.getMyKownOrderList("user", null, null, null, null, null, "1,2", null, null, null, null, mount, null, mRootView.withExtras).subscribe(object : BaseSubscribeForV2<List<DrarolioOrderBean>>(){
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable,isLoadMore)

            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // Failures carry no throwable, so the view gets null but still learns whether a
                // refresh or a load-more failed.
                mRootView.onResponseError(null,isLoadMore)

            }

            override fun onSuccess(data: List<DrarolioOrderBean>) {
                mRootView.onNetResponseSuccess(data,isLoadMore)
            }
        })
        addSubscrebe(subscribe)
    }

    override fun insertOrUpdateData(data: List<DrarolioOrderBean>, isLoadMore: Boolean): Boolean {
       return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
