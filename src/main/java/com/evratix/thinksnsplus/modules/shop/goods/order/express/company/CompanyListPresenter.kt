/*
 * Loads express companies from ShopRepository for the picker and pushes the results to the view.
 * Each request cancels the one still running. It asks for hot companies when the search box is
 * empty and runs a keyword search otherwise. On success it caches the hot list in the view before
 * handing over the data.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.text.TextUtils

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class CompanyListPresenter @Inject constructor(rootView: CompanyListContract.View) : AppBasePresenter<CompanyListContract.View>(rootView), CompanyListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Holds only the latest request, so results for an old keyword cannot land after newer ones.
     */
    private var searchSub: Subscription? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    /**
     * There is no local cache; null is reported straight back.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<ExpressCompany>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        if (searchSub != null && !searchSub!!.isUnsubscribed) {
            searchSub!!.unsubscribe()
        }
        var offset: Long = 0
        // Offset is the current list size only when paging a keyword search. For example, 20 rows
        // shown with a non-zero maxId gives offset 20; every other case starts at 0.
        if (maxId != 0L && !TextUtils.isEmpty(mRootView.getSearchKeyWords())) {
            offset = mRootView.getListDatas().size.toLong()
        }
        // 关键词为空时请求热门物流公司
        val isHotCompany: Int? = if (TextUtils.isEmpty(mRootView.getSearchKeyWords())) 1 else null

        searchSub = mShopRepository.getExpressCompanies(isHotCompany, mRootView.getSearchKeyWords(), offset, TSListFragment.DEFAULT_PAGE_SIZE, CompanyListFragment.USAGES_COUNT_DESC, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<ExpressCompany>>() {
                    override fun onSuccess(data: List<ExpressCompany>) {
                        // Only hot-list responses are cached, so the fragment can restore them
                        // when the box is cleared.
                        if (isHotCompany != null) {
                            mRootView.setHotCompanyList(data)
                        }
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // A server failure shows its message, then ends loading with no throwable.
                    override fun onFailure(message: String, code: Int) {
                        mRootView.showMessage(message)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        addSubscrebe(searchSub!!)
    }
}
