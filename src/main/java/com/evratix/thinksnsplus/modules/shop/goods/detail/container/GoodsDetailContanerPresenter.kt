/*
 * Drives the goods detail screen: each action sends a request with the goods id, and
 * BaseSubscribeForV2 callbacks report back to the view. Most write actions follow one pattern:
 * success updates the view or shows a snack, a server failure shows the server's message, and an
 * exception shows the network-error text. updateCurrentGoods keeps its own subscription, so a load
 * started while another is running is dropped. A single share policy is created on the first share
 * and reused, with this presenter as its callback listener, so share results arrive in the
 * listener methods at the end.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import retrofit2.HttpException
import rx.Subscription
import rx.functions.Action1

/**
 * @Describe 商品详情：商品数据、收藏、置顶、删除、分享、购物车
 */
@FragmentScoped
class GoodsDetailContanerPresenter @Inject
constructor(rootView: GoodsDetailContanerContract.View) : AppBasePresenter<GoodsDetailContanerContract.View>(rootView),
        GoodsDetailContanerContract.Presenter, OnShareCallbackListener {

    // Field-injected after construction, so it must not be read in the constructor; reading a
    // lateinit property before injection throws. All goods requests here go through it.
    @Inject
    lateinit var mShopRepository: ShopRepository

    // The last goods load. While it is still subscribed, updateCurrentGoods returns without
    // starting another.
    private var updateCurrentGoodsSub: Subscription? = null

    // Created by the first share and kept for later shares. While it is still null,
    // onCustomCallBack does nothing.
    private var mSharePolicy: UmengSharePolicyImpl? = null

    /**
     * 软删除、404 都当作商品已被删除
     */
    private fun handleGoodsHasBeDeleted() {
        // Reached from the soft-delete check and from both failure paths, so the view has a single
        // reaction to a removed goods item.
        mRootView.goodsHasBeDeleted()
    }

    // Reloads the goods by id. The flags are only forwarded: two go to the view's
    // updateCurrentGoods, and one decides whether checkCanComment runs after a successful load.
    override fun updateCurrentGoods(data: GoodsBean, isNeedInitViewPager: Boolean, isNeedCheckCanComment: Boolean, isNeedRefreshBanner: Boolean) {
        // A goods bean without an id cannot be loaded, so the call ends before any loading
        // indicator is shown.
        val id = data.id ?: return
        // 上一次请求还没结束时不再请求
        if (updateCurrentGoodsSub != null && !updateCurrentGoodsSub!!.isUnsubscribed) {
            return
        }
        // Every callback branch below hides this indicator again, whatever the outcome.
        mRootView.showLeftTopLoading()
        updateCurrentGoodsSub = mShopRepository.getGoodsById(id)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        mRootView.hideLeftTopLoading()
                        // Here data is the server copy, shadowing the parameter. Any non-empty
                        // deleted_at string means a soft delete; null or empty falls through to
                        // the update.
                        if (!TextUtils.isEmpty(data.deleted_at)) {
                            handleGoodsHasBeDeleted()
                        } else {
                            mRootView.updateCurrentGoods(data, isNeedInitViewPager, isNeedRefreshBanner)
                            if (isNeedCheckCanComment) {
                                // checkCanComment sends its own request by id, so a comment check
                                // loads the same goods a second time.
                                checkCanComment(data)
                            }
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.hideLeftTopLoading()
                        // A 404 on the server-failure path is treated as a deletion; any other
                        // code shows the server message.
                        if (code == 404) {
                            handleGoodsHasBeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.hideLeftTopLoading()
                        // A 404 can also arrive as a retrofit HttpException, so the same deletion
                        // handling is repeated here.
                        if (throwable is HttpException && throwable.code() == 404) {
                            handleGoodsHasBeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    }
                })
        // The subscription is kept in the field and is also handed to addSubscrebe.
        addSubscrebe(updateCurrentGoodsSub)
    }

    override fun handleUserFollowState(userInfo: UserInfoBean) {
        // The follow change is made by the user repository. The returned bean is never read, so
        // the view is told to refresh its follow state whatever comes back, null included.
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfo).subscribe(object : Action1<UserInfoBean?> {
            override fun call(bean: UserInfoBean?) {
                mRootView.updateFollowState()
            }
        }))
    }

    /**
     * 以服务器上最新的 can_comment 为准：能评论就去发布，否则提示一个订单只能评论一次
     */
    override fun checkCanComment(goodsBean: GoodsBean) {
        // When handleTouristControl returns true, the check stops before any request is made.
        if (handleTouristControl()) {
            return
        }
        val id = goodsBean.id ?: return
        addSubscrebe(mShopRepository.getGoodsById(id)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        // Only can_comment is copied from the fresh copy onto the caller's bean,
                        // so the other fields the view holds stay as they were.
                        goodsBean.isCan_comment = data.isCan_comment
                        mRootView.updateCurrentGoodsData(goodsBean)
                        // For example, if the server reports false, a warning snack is shown and
                        // no comment page is opened.
                        if (data.isCan_comment) {
                            mRootView.goSendComment()
                        } else {
                            mRootView.showSnackWarningMessage(mContext.getString(R.string.one_order_can_comment_once))
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    /**
     * 重新取商品（带上用户已完成的购买条件）再交给界面判断
     */
    override fun checkBuyCondition(mGoodsBean: GoodsBean, isFromOrigin: Boolean, isAddShoppingCart: Boolean) {
        // Same tourist gate as checkCanComment; no request is made when it returns true.
        if (handleTouristControl()) {
            return
        }
        val id = mGoodsBean.id ?: return
        addSubscrebe(mShopRepository.getGoodsById(id)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        // The view receives the fresh server copy rather than the caller's bean,
                        // with both flags unchanged, so it decides using current data.
                        mRootView.checkBuyConditionSuccess(data, isFromOrigin, isAddShoppingCart)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    // Only success is handled, and a null list is ignored; failures are left to the base
    // subscriber.
    override fun getGoodsOrderSubtitles(id: Long) {
        addSubscrebe(mShopRepository.getGoodsOrderSubtitles(id)
                .subscribe(object : BaseSubscribeForV2<List<UserInfoBean>>() {
                    override fun onSuccess(data: List<UserInfoBean>?) {
                        data?.let { mRootView.showGoodsBuedOrderSubtitles(it) }
                    }
                }))
    }

    // mallAdmin is passed to the repository as is; goods without an id are not deleted.
    override fun deleteGoods(goodsBean: GoodsBean, mallAdmin: Boolean) {
        val id = goodsBean.id ?: return
        addSubscrebe(mShopRepository.deleteGoods(id, mallAdmin)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // 界面在这条提示消失后关闭页面
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    /**
     * @param topToAll 当前是否已置顶到分类；已置顶就取消
     */
    override fun topClassifyOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean) {
        val id = mGoodsBean.id ?: return
        // Requests the opposite of the current state: topToAll true sends false to cancel, and
        // false sends true to pin.
        addSubscrebe(mShopRepository.topGoodsInCategory(id, !topToAll)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        // Only category_topped_at is taken from the response and set on the
                        // caller's bean before the view is refreshed with that bean.
                        mGoodsBean.category_topped_at = data.category_topped_at
                        mRootView.updateCurrentGoodsData(mGoodsBean)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    /**
     * @param topToAll 当前是否已置顶到全部；已置顶就取消
     */
    override fun topAllOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean) {
        val id = mGoodsBean.id ?: return
        // Same inversion as topClassifyOrCancel, but for pinning to all goods.
        addSubscrebe(mShopRepository.topGoods(id, !topToAll)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        // Only topped_at is copied across; every other field of the caller's bean
                        // is kept.
                        mGoodsBean.topped_at = data.topped_at
                        mRootView.updateCurrentGoodsData(mGoodsBean)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    /**
     * 收藏  取消收藏；失败时界面恢复到请求前的状态
     */
    override fun doCollect(goodsBean: GoodsBean) {
        if (handleTouristControl()) {
            return
        }
        val id = goodsBean.id ?: return
        // The state before the request is captured once, so the callbacks know both the target
        // value and the value to roll back to.
        val collected = goodsBean.isLiked
        // For example, isLiked true calls unCollectGoods and, on success, updateCollection(false).
        val request = if (collected) mShopRepository.unCollectGoods(id) else mShopRepository.collectGoods(id)
        addSubscrebe(request.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any?) {
                mRootView.updateCollection(!collected)
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                // Both failure paths pass back the same captured value.
                mRootView.updateCollection(collected)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.updateCollection(collected)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }
        }))
    }

    override fun share(mGoodsBean: GoodsBean) {
        // This cast requires the view to be a Fragment. If its activity is gone, nothing is
        // shared.
        val activity = (mRootView as Fragment).activity ?: return
        // The policy and its listener are set up once per presenter; later shares reuse the same
        // instance with new content.
        if (mSharePolicy == null) {
            mSharePolicy = UmengSharePolicyImpl(activity)
            mSharePolicy!!.setOnShareCallbackListener(this)
        }
        // The goods title and top_text become the share title and body.
        val content: ShareContent = TSShareContent()
        content.setTitle(mGoodsBean.title)
        content.setContent(mGoodsBean.top_text)
        // An empty or missing photos list throws here. The exception is caught, so the content
        // simply has no image.
        try {
            content.setImage(mGoodsBean.photos[0].image.url)
        } catch (e: Exception) {
            // 没有图片的商品只分享文字
        }
        // The H5 link, the mini-program path and the resource id are all built from the goods id.
        content.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/goods?", mGoodsBean.id))
        content.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, mGoodsBean.id))
        content.setResourceId(mGoodsBean.id)
        mSharePolicy!!.setShareContent(content)
        // Opens the platform panel; the platform the user picks comes back through
        // onCustomCallBack.
        mSharePolicy!!.showShare(activity, null)
    }

    override fun getShoppingCartCount() {
        // For a tourist no request is made, and the view's count is left as it is.
        if (isTourist()) {
            return
        }
        addSubscrebe(mShopRepository.getShoppingCartCount()
                .subscribe(object : BaseSubscribeForV2<ShoppingCartCountBean>() {
                    override fun onSuccess(data: ShoppingCartCountBean?) {
                        // A null result is ignored, and failures are left to the base subscriber.
                        data?.let { mRootView.updateShoppingCartCount(it) }
                    }
                }))
    }

    override fun addToShoppingCart(id: Long, num: Int, option: String?) {
        if (handleTouristControl()) {
            return
        }
        addSubscrebe(mShopRepository.addToShoppingCart(id, num, option)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_shopping_cart_success))
                        // After a successful add, the cart count is reloaded with a separate
                        // request rather than incremented locally.
                        getShoppingCartCount()
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    override fun getVipCongifgBean() {
        // Uses mSystemRepository from the base presenter; a null config is not passed on to the
        // view.
        addSubscrebe(mSystemRepository.getVipConfig()
                .subscribe(object : BaseSubscribeForV2<VipConfigBean>() {
                    override fun onSuccess(data: VipConfigBean?) {
                        data?.let { mRootView.getVipConfigSuccess(it) }
                    }
                }))
    }

    // Nothing is done when a share starts.
    override fun onStart(share: Share?) {
    }

    /**
     * 在分享面板里选了平台
     */
    override fun onCustomCallBack(share: Share?) {
        val activity = (mRootView as Fragment).activity ?: return
        // Four platforms map to policy calls with this presenter as the listener. Any other value,
        // null included, does nothing.
        when (share) {
            Share.WEIXIN -> mSharePolicy?.shareWechat(activity, this)
            Share.WEIXIN_CIRCLE -> mSharePolicy?.shareMoment(activity, this)
            Share.QQ -> mSharePolicy?.shareQQ(activity, this)
            Share.QZONE -> mSharePolicy?.shareZone(activity, this)
            else -> {
            }
        }
    }

    override fun onSuccess(share: Share, resourceId: Long?) {
        // The share task gets the application context, then a success snack is shown.
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    // Error and cancel each only show a snack with their own text.
    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }
}
