/*
 * Backs the goods list screen: it loads brands, categories, the top advert, the shopping-cart
 * count and a paged goods list, and pushes each result to mRootView. Category loading reads the
 * local cache first and refreshes it in the background. Advert loading reads only the local cache.
 * The goods list query is built from the view's current filters. Only the goods list subscription
 * is kept in `subscribe`, so each new list request cancels the one before it. Sharing needs a call
 * to shareGoods first, because it creates mSharePolicy and sets its content, and the share
 * callbacks (onSuccess in particular) read both.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager

import java.util.Locale

import javax.inject.Inject

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The view comes in through the constructor; the repository and DAOs are field-injected, so they
 * can only be used once injection has run.
 */
@FragmentScoped
class GoodsListPresenter @Inject constructor(rootView: GoodsListContract.View) : AppBasePresenter<GoodsListContract.View>(rootView), GoodsListContract.Presenter, OnShareCallbackListener {

    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl
    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl
    /**
     * Holds only the most recent goods list request, so releaseRequst can cancel it; the other
     * requests are tracked only through addSubscrebe.
     */
    private var subscribe: Subscription? = null

    /**
     * Created lazily on the first shareGoods call from the host fragment's activity and reused
     * after that; onSuccess checks its shareContent before queuing the background share task.
     */
    private var mSharePolicy: UmengSharePolicyImpl? = null

    /**
     * Called only after a goods list loads successfully, so a search whose request failed is never
     * recorded in the goods search history.
     */
    private fun saveSearchKey() {
        var keyWords = mRootView.keyWords
        if (!TextUtils.isEmpty(keyWords)) {
            mSearchHistoryBeanGreenDao.saveHistoryDataByType(keyWords, SearchModel.HISTORY_MODE_GOODS.value)
        }
    }

    /**
     * Fetches the first page (offset 0) of at most brands_request_num brands, with all filter
     * arguments left null.
     */
    override fun getGoodsBrands() {
        addSubscrebe(mShopRepository
                .getBrands(null, null, null, null, null,0, brands_request_num)
                .subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {
                    override fun onSuccess(data: List<BrandBean>) {
                        mRootView.updateGoodsBrands(data)
                    }
                }))
    }
    /**
     * Cache-first. With an empty cache the view waits for the network, and the table is rewritten
     * before the data is shown. With a cached copy the view gets it at once, and the refreshed
     * data only updates the table, so it appears on the next call.
     */
    override fun getGoodsCategories() {
        var multiDataFromCache = mGoodsCategoriesBeanGreenDao.getMultiDataFromCache()

        if (multiDataFromCache.isEmpty()) {
            addSubscrebe(mShopRepository.getGoodsCategories()
                    .observeOn(Schedulers.io())
                    .map {
                        // Clearing before saving keeps categories the server no longer returns
                        // from staying in the cache.
                        mGoodsCategoriesBeanGreenDao.clearTable()
                        mGoodsCategoriesBeanGreenDao.saveMultiData(it)
                        it
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            mRootView.updateGoodsCategories(data)
                        }

                    }))
        } else {
            // highest sort value first
            multiDataFromCache.sortWith(Comparator { o1, o2 -> o2.sort - o1.sort })
            mRootView.updateGoodsCategories(multiDataFromCache)

            // Switching to the io scheduler makes the table rewrite in onSuccess run off the main
            // thread; the view is not updated from this refresh.
            addSubscrebe(mShopRepository.getGoodsCategories()
                    .observeOn(Schedulers.io())
                    .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            mGoodsCategoriesBeanGreenDao.clearTable()
                            mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                        }
                    }))
        }
    }

    /**
     * Reads the cached advert list on a computation thread and emits only its first entry.
     */
    override fun getShopTopAdvert() {
        addSubscrebe(Observable.create<RealAdvertListBean>({
            var allAdvertlistBeanGreenDao = getAllAdvertlistBeanGreenDao()
            var allAdvertListBean = allAdvertlistBeanGreenDao.singleDataFromCache
            if (allAdvertListBean != null && allAdvertListBean.mRealAdvertListBeen != null && !allAdvertListBean.mRealAdvertListBeen.isEmpty()) {
                it.onNext(allAdvertListBean.mRealAdvertListBeen[0])
            } else {
                // Emits null when nothing is cached, so showTopAdvert is still called and the view
                // must accept null.
                it.onNext(null)
            }
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<RealAdvertListBean>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onCompleted() {
                    }

                    override fun onNext(t: RealAdvertListBean?) {
                        mRootView.showTopAdvert(t)
                    }

                }))
    }


    /**
     * A call that UIUtils.isFastClick reports as a fast repeat is dropped without a request, so
     * the view gets no cart update for it.
     */
    override fun getShoppingCartCount() {
        if (UIUtils.isFastClick()) {
            return
        }
        addSubscrebe(mShopRepository.getShoppingCartCount()
                .subscribe(object : BaseSubscribeForV2<ShoppingCartCountBean>() {
                    override fun onSuccess(data: ShoppingCartCountBean) {
                        mRootView.updateShoppingCartCount(data)
                    }
                }))
    }

    override fun onStart(share: Share) {

    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    /**
     * Success messages skip the two WEIXIN share types. A logged-in user with share content set
     * gets a PUT queued in the background: with resourceId 42 the path is
     * api/v2/mall/commodities/42/hit-share, and with a null resourceId it is
     * api/v2/user-tasks/share.
     */
    override fun onSuccess(share: Share, resourceId: Long?) {
        if (share != Share.WEIXIN && share != Share.WEIXIN_CIRCLE) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
        }
        var isTourist = isTourist()
        if (!isTourist && mSharePolicy != null && mSharePolicy!!.shareContent != null) {
            val backgroundRequestTaskBean = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)
            var sharePath = String.format("api/v2/user-tasks/%s", "share")
            var path = String.format(Locale.getDefault(),"api/v2/mall/commodities/%s/hit-share",resourceId)
            backgroundRequestTaskBean.path = if (resourceId != null) path else sharePath
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean)
        }
        // Bumps share_commodities on the first list item whose id matches and refreshes only that
        // row; any exception while walking the list is printed and swallowed.
        try {
            if (resourceId == null) {
                return
            }
            var size = mRootView.listDatas.size
            for (i in 0 until size) {
                if (mRootView.listDatas[i].id == resourceId) {
                    mRootView.listDatas[i].user_done_stats.share_commodities = mRootView.listDatas[i].user_done_stats.share_commodities + 1
                    mRootView.refreshData(i)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
    /**
     * Cancels only the goods list request; subscriptions added with addSubscrebe alone are not
     * touched.
     */
    override fun releaseRequst() {
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            subscribe!!.unsubscribe()
        }
    }

    /**
     * There is no local cache for this list, so the view always gets null here.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Paging is by offset: on load more `after` is the number of items already shown, and maxId is
     * not used. Each page asks for 20 items.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        releaseRequst()
        var after: Int? = if (isLoadMore) {
            mRootView.listDatas.size
        } else {
            null
        }

        var brandId = mRootView.brandId

        // Query choice: a collect of "only" sends no category and no final filter. Type 5 sends
        // "score". With no category (null or 0), "member" is sent only when there is neither a
        // userId nor keywords. Otherwise the current category is sent.
        var subscription = if ("only" == mRootView.collect) {
            var collect = mRootView.collect
            // With keywords the order is "updated_at desc"; without them, topped items come first
            // and then newest.
            mShopRepository.getGoodsList(mRootView.userId, null, null,
                    mRootView.keyWords, collect, after, 20, if (!TextUtils.isEmpty(mRootView.keyWords)) "updated_at desc" else "topped_at desc, updated_at desc",
                    null, null, null, null, null,null,brandId,null)
        } else if (5 == mRootView.type) {
            var collect = mRootView.collect
            mShopRepository.getGoodsList(mRootView.userId, null, null,
                    mRootView.keyWords, collect, after, 20, if (!TextUtils.isEmpty(mRootView.keyWords)) "updated_at desc" else "topped_at desc, updated_at desc",
                    null, null, null, null, null,null,brandId, "score")
        } else {
            if (mRootView.currenCategoryId == null || mRootView.currenCategoryId == 0L) {
                var collect = mRootView.collect
                mShopRepository.getGoodsList(mRootView.userId, null, null,
                        mRootView.keyWords, collect, after, 20, if (!TextUtils.isEmpty(mRootView.keyWords)) "updated_at desc" else "topped_at desc, updated_at desc",
                        null, null, null, null, null,null,brandId, if (mRootView.userId== null && mRootView.keyWords.isNullOrEmpty()) "member" else null)
            } else {
                var collect = mRootView.collect
                // The category is non-null in this branch, so without keywords the order is
                // category_topped_at desc, then updated_at desc.
                mShopRepository.getGoodsList(mRootView.userId, mRootView.currenCategoryId, null,
                        mRootView.keyWords, collect, after, 20, if (TextUtils.isEmpty(mRootView.keyWords)) (if (mRootView.currenCategoryId != null) "category_topped_at desc, updated_at desc" else "topped_at desc, updated_at desc") else "updated_at desc",
                        null, null, null, null, null,null,brandId,if (mRootView.userId== null && mRootView.keyWords.isNullOrEmpty()) "member" else null)
            }
        }
        subscribe = subscription
                .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                    // Both error paths pass isLoadMore back so the view can reset the right
                    // loading state; a server failure reports a null throwable.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<GoodsBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                        saveSearchKey()
                    }
                })
        // Also registered with the presenter's shared subscriptions, so it is released along with
        // the other requests.
        addSubscrebe(subscribe!!)
    }

    /**
     * Always returns false; nothing is persisted locally for this list.
     */
    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    companion object {
        /**
         * Page size for the brand request in getGoodsBrands.
         */
        const val brands_request_num = 17
    }

    override fun onCustomCallBack(share: Share?) {
    }

    /**
     * A null bitmap ends with an error message. The share policy can only be built when the view
     * is a Fragment. positon 0 calls shareWechat and 1 calls shareMoment; any other value sets the
     * content but starts no share.
     */
    override fun shareGoods(goodsBean: GoodsBean, drawable2BitmapWithWhiteBg: Bitmap?, positon: Int) {
        if (drawable2BitmapWithWhiteBg == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        if (mSharePolicy == null) {
            if (mRootView is Fragment) {
                mSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
            } else {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                return
            }
        }
        var tsShareContent = TSShareContent()
        tsShareContent.type = 9
        tsShareContent.bitmap = drawable2BitmapWithWhiteBg
        tsShareContent.resourceId = goodsBean.id
        tsShareContent.title = goodsBean.title
        tsShareContent.content = goodsBean.top_text
        // The H5 link and the mini-program path are both built from the goods id, so both point at
        // the same item.
        tsShareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.id)
        tsShareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, goodsBean.id)
        // Must be set before sharing starts, because onSuccess queues the background task only
        // when shareContent is non-null.
        mSharePolicy!!.shareContent = tsShareContent
        when (positon) {
            0 -> mSharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
            1 -> mSharePolicy!!.shareMoment((mRootView as Fragment).activity, this)
        }
    }
}
