/*
 * Fetches the user's shipping addresses from userInfoRepository.goodsAddress and forwards the
 * whole list to the view as one page. Failures and exceptions both end in onResponseError, so the
 * view leaves its loading state either way. Nothing is cached: the cache request reports null at
 * once, and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

@FragmentScoped
class GoodsAddressListPresenter @Inject
constructor(rootView: GoodsAddressListContract.View) : AppBasePresenter<GoodsAddressListContract.View>(rootView), GoodsAddressListContract.Presenter {

    // maxId is not used, so every call fetches the full list; isLoadMore is only passed through to
    // the view callbacks.
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        addSubscrebe(userInfoRepository
                .goodsAddress
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // A server failure has no throwable, so null is passed to the view after the
                    // base handling.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Reports an empty cache straight away, leaving the network request to supply the data.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<GoodsAddressBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}

}
