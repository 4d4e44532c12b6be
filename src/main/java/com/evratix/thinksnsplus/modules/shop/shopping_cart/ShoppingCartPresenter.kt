/*
 * Drives a shopping cart screen: it loads the cart items, the default shipping address and a paged
 * list of recommended goods, and it handles deleting items, changing quantities and sharing a
 * goods item to WeChat. A refresh starts the address, cart and recommendation requests
 * independently, and each result goes straight to the view. The presenter reads and changes the
 * view's own shoppingCartListData list in place, so the view has to redraw after the success
 * callbacks. The share policy is built on the first share, and the share callbacks below then use
 * its stored content.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartDeleteMultipleRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager
import java.util.Locale
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @describe 购物车
 *
 */

@FragmentScoped
class ShoppingCartPresenter @Inject constructor(rootView: ShoppingCartContract.View) : AppBasePresenter<ShoppingCartContract.View>(rootView), ShoppingCartContract.Presenter, OnShareCallbackListener {

    /**
     * Repository for the cart and goods requests; it must be injected before any request method
     * runs.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository
    /**
     * Built on the first share from the hosting Fragment's activity and reused after that;
     * onSuccess reads its shareContent to decide whether to report the share.
     */
    private var mSharePolicy: UmengSharePolicyImpl? = null

    override fun requestShoppingCartData() {
        getShoppingCartListData()
    }

    /**
     * No local cache is kept; null is passed on so the view carries on to the network load.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        // The address is fetched only when the view has none, so a refresh keeps an address the
        // view already holds.
        if (mRootView.getDefaultAddress() == null) {
            getDefaultAddress(isLoadMore)
        }
        // The cart is always requested here; when the address request also runs, its callback
        // requests the cart again, so the cart can load twice in one refresh.
        getShoppingCartListData()
        // The recommended goods fill the paged list, and isLoadMore tells the view whether to
        // append or replace.
        getRecommendGoods(isLoadMore)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    /**
     * Nothing is stored; returning false reports that no data was written.
     */
    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean): Boolean {
        return false
    }


    /**
     * Chooses the first address flagged as default, otherwise the first entry; [A, B(default)]
     * gives B, [A, B] gives A, and an empty list gives null.
     */
    private fun getDefaultAddress(isLoadMore: Boolean) {
        var defaultAddress: GoodsAddressBean? = null
        addSubscrebe(userInfoRepository.goodsAddress
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        if (data.isNotEmpty()) {
                            for (bean in data) {
                                if (bean.isIs_default) {
                                    defaultAddress = bean
                                    break
                                }
                            }
                            if (defaultAddress == null) {
                                defaultAddress = data[0]
                            }
                        }
                        // Every outcome, including failures, goes on to update the address UI and
                        // reload the cart.
                        updateAddressDataAndRequstListData(defaultAddress, isLoadMore)
                    }

                    // defaultAddress is only set inside onSuccess, so failures pass null and the
                    // view's address is cleared.
                    override fun onFailure(message: String?, code: Int) {
                        updateAddressDataAndRequstListData(defaultAddress, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        updateAddressDataAndRequstListData(defaultAddress, isLoadMore)

                    }
                }))
    }

    /**
     * On load-more, the count of items already listed is sent as the offset, for example 32 items
     * shown gives offset 32 for the next 16; a refresh sends null so the first page comes back.
     * Results are sorted by topped time, then updated time, newest first.
     */
    private fun getRecommendGoods(isLoadMore: Boolean) {
        // 单独去获取推荐商品
        val integer: Int? = if (isLoadMore) mRootView.listDatas.size else null
        addSubscrebe(mShopRepository.getGoodsList(
                null,
                null,
                null, null,
                null,
                integer,
                16,
                "topped_at desc, updated_at desc",
                null,
                null,
                null,
                null, null,
                null,
                null,
                "member")
                .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                    override fun onSuccess(data: List<GoodsBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // A null throwable still ends the view's loading state for this page.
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

    /**
     * Before the new cart reaches the view, checked states are carried over by id. For example,
     * old [1 checked, 2, 3 checked] and new [1, 3, 4] leave 1 and 3 checked. Items that are no
     * longer on the server drop out with their state. The list is then handed over on the main
     * thread.
     */
    private fun getShoppingCartListData() {
        addSubscrebe(mShopRepository.getShoppingCartList()
                .observeOn(Schedulers.computation())
                .map {
                    // 获取原来已经选中的项目id
                    val list: MutableList<Int> = mutableListOf()
                    for (bean in mRootView.shoppingCartListData) {
                        if (bean.choosed) {
                            list.add(bean.id)
                        }
                    }
                    // 切新数据源，把选中状态保留
                    for (bean in it) {
                        if (list.contains(bean.id)) {
                            bean.choosed = true;
                        }
                    }
                    it;
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<ShoppingCartOrderBean>>() {
                    override fun onSuccess(data: List<ShoppingCartOrderBean>) {
                        mRootView.updateShoppingCardData(data)
                    }

                    // Failures are left to the base subscriber, so the view keeps its previous
                    // cart.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                    }
                }))
    }

    /**
     * Pushes the address, which may be null, to the view and then reloads the cart.
     */
    private fun updateAddressDataAndRequstListData(defaultAddress: GoodsAddressBean?, isLoadMore: Boolean) {

        mRootView.updateAddressUI(defaultAddress, false)
        getShoppingCartListData();

    }

    /**
     * Gathers the ids of the checked items into one request. If nothing is checked, the request is
     * still sent with an empty id list.
     */
    override fun deleteChoosed() {
        val requestData = ShoppingCartDeleteMultipleRequestBean()
        for (bean in mRootView.shoppingCartListData) {
            if (bean.choosed) {
                requestData.shopping_cart_ids.add(bean.id)
            }
        }
        addSubscrebe(mShopRepository.deleteShoppingCartMultiple(requestData)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // An iterator is used so that removing entries while walking the list is
                        // allowed; local entries are removed only after the server confirms.
                        val iterator = mRootView.shoppingCartListData.iterator()
                        while (iterator.hasNext()){
                            val next = iterator.next()
                            if (requestData.shopping_cart_ids.contains(next.id)){
                                iterator.remove()
                            }
                        }
                        mRootView.deleteChoosedSuccess()
                    }

                    // The server message is shown and the local list stays as it was.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)

                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)

                    }
                }))
    }

    /**
     * dataPosition indexes the view's cart list both when the request is built and again in the
     * callback; the local quantity changes only after the server accepts it.
     */
    override fun updateGoodsNum(num: Int, dataPosition: Int) {

        addSubscrebe(mShopRepository.updateShoppingCart(mRootView.shoppingCartListData[dataPosition].id,
                ShoppingCartUpdateRequestBean(num))
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.shoppingCartListData[dataPosition].quantity=num
                        // A quantity of zero or less removes the row at that position after the
                        // quantity has been stored.
                        if (num <= 0){//小于1  删除当前商品
                            mRootView.shoppingCartListData.removeAt(dataPosition)
                        }
                        mRootView.updateGoodsNumSuccess()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        showErrorTip(throwable)
                    }
                }))
    }

    /**
     * A bitmap is required. positon 0 shares to WeChat and 1 shares to Moments; any other value
     * builds the content but shares nothing.
     */
    override fun shareGoods(goodsBean: GoodsBean, drawable2BitmapWithWhiteBg: Bitmap?, positon: Int) {
        if (drawable2BitmapWithWhiteBg == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        if (mSharePolicy == null) {
            // The share policy needs an Activity, so sharing works only when the view is a
            // Fragment.
            if (mRootView is Fragment) {
                mSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
            } else {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                return
            }
        }
        val shareContent: ShareContent = TSShareContent()
        shareContent.setType(9);
        shareContent.bitmap =drawable2BitmapWithWhiteBg
        shareContent.resourceId = goodsBean.id
        shareContent.title = goodsBean.title
        shareContent.content = goodsBean.top_text
        // The H5 link and the mini program path both carry the goods id.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.id)
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, goodsBean.id)
        // Stored on the policy so that onSuccess can tell that content was set before it reports
        // the share.
        mSharePolicy!!.shareContent = shareContent
        when (positon) {
            0 -> mSharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
            1 -> mSharePolicy!!.shareMoment((mRootView as Fragment).activity, this)
            else -> {
            }
        }
    }

    override fun onStart(share: Share) {
    }

    /**
     * WeChat and Moments get no toast; other targets show a success message.
     */
    override fun onSuccess(share: Share, resourceId: Long?) {
        if (share === Share.WEIXIN || share === Share.WEIXIN_CIRCLE) {
            // 不处理
        } else {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
        }
        // Visitors who are not tourists queue a background PUT. With a resourceId of 42 the path
        // is api/v2/mall/commodities/42/hit-share; without one it is the user-task share path.
        if (!isTourist()&& mSharePolicy?.shareContent != null) {
            val backgroundRequestTaskBean = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)
            val userTaskPath = String.format("api/v2/user-tasks/%s", "share")
            val commodityPath = String.format(Locale.getDefault(),"api/v2/mall/commodities/%s/hit-share", resourceId)

            backgroundRequestTaskBean.path = if (resourceId != null)  commodityPath else userTaskPath
            BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean)
        }
        if (resourceId != null) {
            try {
                // size is the last index; an empty list gives -1, and the range 0..-1 is empty.
                val size = mRootView.listDatas.size - 1
                for (i in 0..size) {
                    // Only the first goods item with a matching id gets its share count raised and
                    // its row refreshed. Cast or lookup failures are caught and printed.
                    if ((mRootView.listDatas.get(i) as GoodsBean).id == resourceId) {
                        (mRootView.listDatas.get(i) as GoodsBean).user_done_stats.share_commodities = (mRootView.listDatas.get(i) as GoodsBean).user_done_stats.share_commodities.toInt() + 1
                        mRootView.refreshData(i)
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        // A cancel is shown as a plain notice message, not as an error.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share?) {
    }
}
