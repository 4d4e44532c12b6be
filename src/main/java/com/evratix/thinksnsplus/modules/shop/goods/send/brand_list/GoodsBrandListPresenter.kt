/*
 * Loads pages of brands from ShopRepository, filtered by the keywords the view holds. The cache
 * path reports an empty cache, so the list is filled only from the network. Each new request
 * unsubscribes one still in flight, so a slow older search cannot overwrite the list after a newer
 * one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import rx.Subscription

@FragmentScoped
class GoodsBrandListPresenter @Inject constructor(rootView: GoodsBrandListContract.View) : AppBasePresenter<GoodsBrandListContract.View>(rootView), GoodsBrandListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Holds the most recent request, so the next call can cancel it.
     */
    private var mListsub: Subscription? = null


    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
       // No cached brands are kept, so null is reported for every cache request.
       mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancels a pending request so only the latest keywords reach the view.
        if (mListsub != null && !mListsub!!.isUnsubscribed) {
            mListsub?.unsubscribe()
        }
        val keyWords = mRootView.getKeyWords()
        // The offset is the current list size when loading more and 0 otherwise. For example, with
        // 20 brands shown, loading more asks for offset 20 and limit DEFAULT_PAGE_SIZE. maxId is
        // not used.
        val subscription = mShopRepository.getBrandList(keyWords, offset = if (isLoadMore) mRootView.getListDatas().size else 0,
                limit = TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {
                    override fun onSuccess(data: List<BrandBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A server failure has no throwable, so null is passed.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                })
        mListsub = subscription
        // Also registered with the base presenter's subscriptions.
        addSubscrebe(subscription)
    }


    override fun insertOrUpdateData(data: MutableList<BrandBean>, isLoadMore: Boolean): Boolean {
        // Nothing is stored locally, so false is returned.
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }


}
