/*
 * Shows one shop goods item: a square banner pager of video and image fragments above a two-tab
 * pager (goods detail and dynamics about the goods), a toolbar whose colours follow the scroll
 * through GoodsDetailBehavior, and a bottom bar for chat, collect, cart and buy. Every view is
 * filled from mGoodsBean, which initData reads from the arguments and the presenter replaces
 * through updateCurrentGoods on create, on each resume, on pull-to-refresh and on the
 * goods_updated event. Buying runs checkBuyConditionIsOk, then an optional presenter check, then
 * checkBuyConditionSuccess and goBuyGoodsPage, which opens the order screen or, for add-to-cart,
 * the reading notice and option picker before handleAddtoShoppingCart. The price block depends on
 * the goods type: score goods mix money with the user's currency balance, and member goods list
 * per-level prices once the VIP config is known. Comments on a dynamic open in a bottom-sheet
 * DynamicCommentFragment that is created once and then reused.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.tbruyelle.rxpermissions.RxPermissions
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.BadgeView
import com.evratix.baseproject.widget.TabSelectView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.textview.CustomEmojiTextView
import com.evratix.common.utils.ColorPhrase
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SkinUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerImageFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerVideoFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.coordinatorlayout.GoodsDetailBehavior
import com.evratix.thinksnsplus.widget.popwindow.ChooseOptionsPopWindwow
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.simple.eventbus.Subscriber

/**
 * Acts as the MVP view for the goods presenter, as the comment-click target of the dynamics tab,
 * as the hide listener of the comment sheet and as the photo callback of PhotoSelectorImpl, so all
 * four flows come back into this one fragment and share mGoodsBean.
 */
class GoodsDetailContainerFragment : TSViewPagerFragment<GoodsDetailContanerContract.Presenter>(), GoodsDetailContanerContract.View, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * The goods being shown; set in initData and replaced by updateCurrentGoods, goodsEdited and
     * updateCurrentGoodsData. It is lateinit, so every view method assumes initData has already
     * assigned it.
     */
    internal lateinit var mGoodsBean: GoodsBean
    private var mChooseOptionPop: ChooseOptionsPopWindwow? = null
    /**
     * Cached VIP configuration; when it is null for member goods, disPlayTypeView asks the
     * presenter for it and getVipConfigSuccess stores it here.
     */
    private var mVipConfigBean: VipConfigBean? = null
    private lateinit var mShoppingCartBadge: BadgeView
    var mPublishPopWindow: ActionPopupWindow? = null
    private lateinit var vpBannerFragment: ViewPager
    private lateinit var bannerViewPagerAdapter: TSViewPagerAdapter
    /**
     * Banner pages in the order initBannerFragments builds them, with the video fragment first
     * when the goods has a video; onBackPressed relies on index 0 being that video page.
     */
    private var mBannerFragmentList = ArrayList<TSFragment<*>>()
    private var mPhotoSelector: PhotoSelectorImpl? = null
    private var mLimitTipPopupWindow: ActionPopupWindow? = null
    internal var mRightTopPopWindow: ActionPopupWindow? = null
    private var mPayReadingPopWindow: PayReadingPopWindow? = null
    private var mGoldName: String? = null
    /**
     * Index of the selected detail or comment tab, updated by the page listener, so that
     * pull-to-refresh can reach the visible child fragment.
     */
    private var currentPage: Int = 0
    private var mCommentFragment: DynamicCommentFragment? = null
    private var myAppBarLayoutBehavoir: GoodsDetailBehavior? = null
    /**
     * Id of the dynamic last shown in the comment sheet; showCommentView compares against it to
     * decide whether the reused sheet must load a different dynamic.
     */
    private var mLastDynamicId: Long = 0

    /**
     * 发布弹窗的点击回调（PublishPopWindowItemClickListener）用它申请相机和录音权限
     */
    internal val rxPermissions: RxPermissions
        get() = mRxPermissions

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_detail_container
    }

    /**
     * Reads the goods from the "bundle_data_goods" argument, falling back to an empty GoodsBean,
     * and finishes the host activity when it has no id. A goods with a title, user and content
     * images counts as complete and is drawn at once with both pagers; otherwise only what exists
     * is drawn (title block if a title is present, banner if photos are present) and the presenter
     * is asked to load the rest.
     */
    override fun initData() {
        super.initData()
        mVipConfigBean = AppConfigDataHandler.getInstance().currentVipConfig
        if (arguments != null) {
            this.mGoodsBean = arguments!!.getParcelable<GoodsBean>("bundle_data_goods") ?: GoodsBean()
            if (mGoodsBean.id == null) {
                LogUtils.e("商品信息不完整")
                mActivity.finish()
            }

        }
        // The chat button is hidden only when the goods belongs to the logged-in user; a user_id
        // of 0 (owner not known yet) leaves it visible.
        if (mGoodsBean.user_id != 0L) {
            if (mGoodsBean.user_id == AppApplication.getMyUserIdWithdefault()) {
                requireView().findViewById<TextView>(R.id.bt_chat).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.bt_chat).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<TextView>(R.id.bt_chat).visibility = View.VISIBLE
        }
        mGoldName = mPresenter.getGoldName()
        if (TextUtils.isEmpty(mGoodsBean.title) || mGoodsBean.user == null || mGoodsBean.content_images == null) {
            if (!mGoodsBean.title.isNullOrEmpty()) {
                updatePayDisplayBlock()
                setCollectViewUi()
            }
            // True when the photos list is null or empty, meaning the banner cannot be built yet;
            // for example, a bean that carries only an id gives true, so initBannerViewPagerData
            // is skipped and the flag goes to the presenter.
            val isNeedTabNotInit = if (mGoodsBean.photos != null) {
                mGoodsBean.photos.isEmpty()
            } else {
                true
            }
            if (!isNeedTabNotInit) {
                initBannerViewPagerData(view)
            }
            mPresenter.updateCurrentGoods(mGoodsBean, true, false, isNeedTabNotInit)
        } else {
            initGoodsData(true, true)
            mPresenter.updateCurrentGoods(mGoodsBean, false, false, false)
        }
        // Loads the recent buyers that feed the rotating "bought by" tip through
        // showGoodsBuedOrderSubtitles.
        mPresenter.getGoodsOrderSubtitles(mGoodsBean.id)
        checkDisplayGoVipButton()

    }

    /**
     * Changes the bottom bar for member goods only: the "become VIP" button shows unless the
     * logged-in user is already a member, the main button reads buy-with-money, and the secondary
     * button becomes add-to-cart with its divider shown. Other goods types keep the layout's
     * labels.
     */
    private fun checkDisplayGoVipButton() {
        if (mGoodsBean.type == "member") {
            val userInfoBean = AppApplication.getmCurrentLoginAuth().user
            if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.vip)) {
                // 已经是会员了,不用展示“马上开通会员”
                requireView().findViewById<TextView>(R.id.tv_be_vip).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_be_vip).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.bt_buy).text = getString(R.string.buy_now_use_money)
            requireView().findViewById<TextView>(R.id.bt_buy_origin).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.v_line_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bt_buy_origin).text = getString(R.string.add_to_shopping_cart)
        }
    }

    /**
     * Builds the two tab fragments only once and reuses the list afterwards; the comment tab needs
     * a non-null goods id, so this must run after initData has confirmed the id.
     */
    override fun initFragments(): List<Fragment> {
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            mFragmentList.add(GoodsDetailFragment.newInstance(this.mGoodsBean))
            mFragmentList.add(GoodsCommentDynamicFragment.newInstance(this.mGoodsBean.id!!, this))
        }
        return mFragmentList
    }

    override fun initTitles(): List<String> {
        return mActivity.resources.getStringArray(R.array.qa_topic_detial_array).toList()
    }

    /**
     * Lays out the fixed overlays under a toolbar whose height includes the status bar: the
     * deleted-goods frame and the buyer tip start below it. The banner pager is made square by
     * setting its height to the screen width, so a 1080 px wide screen gives a 1080 px tall
     * banner.
     */
    override fun initView(rootView: View) {
        requireView().findViewById<TextView>(R.id.tv_name).setTextColor(Color.BLACK)
        initListener()
        initToolBar()
        val toolBarHeight = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
        val mLayoutParams = requireView().findViewById<FrameLayout>(R.id.fl_deleted).layoutParams as RelativeLayout.LayoutParams
        mLayoutParams.setMargins(0, toolBarHeight, 0, 0)
        val screenWidth = DeviceUtils.getScreenWidth(mActivity)
        requireView().findViewById<ViewPager>(R.id.vp_banner_fragment).layoutParams.height = screenWidth


        val mTagBuyTipLayoutParams = requireView().findViewById<LinearLayout>(R.id.ll_goods_buy_tip).layoutParams as RelativeLayout.LayoutParams
        mTagBuyTipLayoutParams.setMargins(resources.getDimensionPixelOffset(R.dimen.spacing_mid),
                toolBarHeight + resources.getDimensionPixelOffset(R.dimen.spacing_mid),
                resources.getDimensionPixelOffset(R.dimen.spacing_large), 0)

        initShoppingCartBadgeView()

    }

    /**
     * Hangs a small count badge on the shopping cart button; updateShoppingCartCount writes the
     * number into it after the presenter answers.
     */
    private fun initShoppingCartBadgeView() {

        mShoppingCartBadge = BadgeView(context)
        mShoppingCartBadge.textSize = 11f
        mShoppingCartBadge.setTargetView(requireView().findViewById<TextView>(R.id.bt_shopping_cart))
        val mLayoutParams = mShoppingCartBadge.layoutParams as FrameLayout.LayoutParams
        mLayoutParams.setMargins(mLayoutParams.leftMargin,
                resources.getDimensionPixelOffset(R.dimen.spacing_small_4dp),
                resources.getDimensionPixelOffset(R.dimen.spacing_mid_small),
                mLayoutParams.bottomMargin)
    }

    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_content_comment
    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.spacing_normal)
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }

    /**
     * Wires every toolbar, tab and bottom-bar button. throttleFirst(1, SECONDS) passes the first
     * tap and drops any more taps within the next second, so a double tap cannot open two screens
     * or send two requests.
     */
    private fun initListener() {
        RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_back)).throttleFirst(1, TimeUnit.SECONDS).subscribe { setLeftClick() }
        RxView.clicks(requireView().findViewById<TextView>(R.id.bt_shopping_cart)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ShoppingCartActivity.startShoppingCartActivity(mActivity)
        }
        RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_share)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mPresenter.share(this.mGoodsBean)
        }
        RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_more)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            initRightTopPopWindow()
        }
        RxView.clicks(requireView().findViewById<TextView>(R.id.txt_tab_video)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            this.vpBannerFragment.setCurrentItem(TAB_VIDEO, false)
        }
        RxView.clicks(requireView().findViewById<TextView>(R.id.txt_tab_image)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            this.vpBannerFragment.setCurrentItem(TAB_IMAGE, false)
        }
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_tab_detail)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mVpFragment?.setCurrentItem(TAB_POSITION_DETAIL, false)
        }
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_tab_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mVpFragment?.setCurrentItem(TAB_POSITION_COMMENT, false)
        }
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.al_appbar)
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The app bar in the layout must use GoodsDetailBehavior; the cast and the !! fail at
        // start-up if the layout declares another behaviour.
        myAppBarLayoutBehavoir = params.behavior as GoodsDetailBehavior?
        myAppBarLayoutBehavoir!!.setOnRefreshChangeListener(object : GoodsDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {
            }

            override fun stopRefresh() {
                (requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).drawable as AnimationDrawable).stop()
                requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).visibility = View.GONE
            }


            // Pull-to-refresh: refreshes the visible tab fragment if it implements
            // RefreshListener, re-requests the goods from the presenter, and then ends the refresh
            // animation at once, without waiting for the reply.
            override fun doRefresh() {
                if (mFragmentList[currentPage] is RefreshListener) {
                    (mFragmentList[currentPage] as RefreshListener).onRefresh()
                }
                if (mPresenter != null) {
                    mPresenter.updateCurrentGoods(mGoodsBean, false, false, false)
                }
                hideRefresh()
            }

            // Called as the header scrolls; once the scroll fraction passes 0.4 the toolbar turns
            // solid white with its bottom line, below that it takes the colour the behaviour
            // computes. The back, more and share icons are re-tinted on every call so they stay
            // readable on either background.
            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                try {
                    requireView().findViewById<TextView>(R.id.tv_name).setTextColor(titleColor)
                    if (point > 0.4) {
                        requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundResource(R.color.white)
                        requireView().findViewById<View>(R.id.v_line_toolbar).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<View>(R.id.v_line_toolbar).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundColor(bgColor)
                    }
                    setToolBarLeftImage(R.mipmap.ico_title_back_white, titleIconColor)
                    setToolBarRightImage(R.mipmap.topbar_more_white, titleIconColor)
                    setToolBarRightLeftImage(R.mipmap.ico_title_share, titleIconColor)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        })
        RxView.clicks(requireView().findViewById<TextView>(R.id.bt_comment)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
            // A goods whose isCan_comment flag is false shows the one-comment-per-order tip
            // instead of asking the presenter.
            if (mGoodsBean.isCan_comment) {
                mPresenter.checkCanComment(mGoodsBean)
            } else {
                showAuditTipPopupWindow(getString(R.string.one_order_can_comment_once))
            }
        }
        RxView.clicks(requireView().findViewById<TextView>(R.id.bt_chat)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
            // The chat button only reacts when the goods has a deleted_at value, in which case it
            // warns that the goods was removed.
            if (!TextUtils.isEmpty(mGoodsBean.deleted_at)) {
                showSnackWarningMessage(getString(R.string.goods_had_deleted))
            }

        }
        RxView.clicks(requireView().findViewById<TextView>(R.id.bt_collect)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
            if (TextUtils.isEmpty(mGoodsBean.deleted_at)) {
                mPresenter.doCollect(mGoodsBean)
            } else {
                showSnackWarningMessage(getString(R.string.goods_had_deleted))
            }
        }
        // The secondary button counts as add-to-cart only for member goods; for other types both
        // buy buttons take the order-page path.
        RxView.clicks(requireView().findViewById<TextView>(R.id.bt_buy_origin)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
            checkBuyConditionIsOk(false, mGoodsBean.type == "member")
        }
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_be_vip)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
            VipActivity.startVipActivity(mActivity)
        }
        RxView.clicks(requireView().findViewById<TextView>(R.id.bt_buy)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe {
            checkBuyConditionIsOk()
        }
    }

    /**
     * Ends the header refresh and hides the spinner frame; it does nothing before initListener has
     * stored the behaviour.
     */
    fun hideRefresh() {
        if (myAppBarLayoutBehavoir != null) {
            myAppBarLayoutBehavoir!!.stopRefreshing()
            (requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).drawable as AnimationDrawable).stop()
            requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).visibility = View.INVISIBLE
        }
    }

    override fun goSendComment() {
        initPublishPopWindow()
    }

    /**
     * The photo selector is built once and reused on later opens, while the popup itself is
     * rebuilt on every call. Text posts go straight to the send page; image posts open the
     * selector for up to 9 photos and come back through getPhotoSuccess.
     */
    private fun initPublishPopWindow() {
        if (mPhotoSelector == null) {
            mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPublishPopWindow!!.hide()
                        sendWordDynamic()
                    }
                }).item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPublishPopWindow!!.hide()
                        // Marks this page as the one that asked for photos, so the
                        // sendDynamicPhotFirstOpenSendDynamicPage event is handled here and not by
                        // another page that also listens for it.
                        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = GoodsDetailContainerFragment::class.java.simpleName
                        mPhotoSelector!!.getPhotoListFromSelector(9, null)
                    }
                }).item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPublishPopWindow!!.hide()
                    }
                }).bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPublishPopWindow!!.hide()
                    }
                }).build()
        mPublishPopWindow!!.show()
    }

    /**
     * Builds the more-menu from the viewer's role: the owner gets edit, the owner or a shop admin
     * gets delete, everyone else gets report, and only admins get the two top/cancel-top entries.
     * Each top label reads cancel when the matching topped_at field is non-empty, and the click
     * hands that same flag to the presenter so it knows which way to switch.
     */
    private fun initRightTopPopWindow() {
        val isOwner = mGoodsBean.user_id == AppApplication.getMyUserIdWithdefault()
        val isAdmin: Boolean = TSUerPerMissonUtil.getInstance().hasShopAdmin()
        val isTopToAll: Boolean = !mGoodsBean.topped_at.isNullOrEmpty()
        val isTopToClassify: Boolean = !mGoodsBean.category_topped_at.isNullOrEmpty()
        mRightTopPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(if (isOwner) R.string.edit else R.string.empty))
                .item2Str(getString(if (isOwner || isAdmin) R.string.delete else R.string.empty))
                .item3Str(getString(if (isOwner || isAdmin) R.string.empty else R.string.report))
                .item4Str(if (isAdmin) getString(if (isTopToAll) R.string.cancel_goods_top_to_all else R.string.goods_top_to_all) else "")
                .item5Str(if (isAdmin) getString(if (isTopToClassify) R.string.cancel_goods_top_to_classify else R.string.goods_top_to_classify) else "")
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                        SendGoodsActivity.startToEditGoodsActivity(mActivity, mGoodsBean, REQUEST_CODE_EDIT_GOODS)
                    }
                }).item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPresenter.deleteGoods(mGoodsBean, isAdmin)
                        mRightTopPopWindow!!.dismiss()
                    }
                }).item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        // The report uses the first photo's image url; an empty or missing photo
                        // list lands in the catch and sends "" as the url.
                        val url = try {
                            mGoodsBean.photos[0].image.url
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        ReportActivity.startReportActivity(context, ReportResourceBean(mGoodsBean.user, mGoodsBean.id!!.toString() + "", mGoodsBean.title, url, mGoodsBean.top_text, ReportType.GOODS))
                        mRightTopPopWindow!!.dismiss()
                    }
                }).item4ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPresenter.topAllOrCancel(isTopToAll, mGoodsBean)
                        mRightTopPopWindow!!.dismiss()

                    }
                }).item5ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPresenter.topClassifyOrCancel(isTopToClassify, mGoodsBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                }).item6ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPresenter.share(mGoodsBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                }).bottomStr(getString(R.string.cancel)).bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                    }
                }).build()

        mRightTopPopWindow!!.show()
    }


    override fun setToolBarRightLeftImage(resImg: Int, color: Int) {
        requireView().findViewById<ImageView>(R.id.iv_share).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarLeftImage(resImg: Int) {
        requireView().findViewById<ImageView>(R.id.iv_back)
                .setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarLeftImage(resImg: Int, color: Int) {
        requireView().findViewById<ImageView>(R.id.iv_back)
                .setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarRightImage(resImg: Int) {
        requireView().findViewById<ImageView>(R.id.iv_more).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarRightImage(resImg: Int, color: Int) {
        requireView().findViewById<ImageView>(R.id.iv_more)
                .setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    /**
     * Grows the toolbar by the status bar height and pushes its content down by the same amount,
     * so the icons sit below the status bar drawn over the page.
     */
    private fun initToolBar() {
        if (setUseSatusbar()) {
            requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).layoutParams.height = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
            requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setPadding(
                    requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).paddingLeft,
                    DeviceUtils.getStatuBarHeight(mActivity),
                    requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).paddingBottom,
                    requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).paddingBottom)
        }
    }

    /**
     * Binds the detail/comment tab strip to its pager and builds the adapter from initFragments.
     * offscreenPageLimit 2 keeps both tab fragments alive while switching, and the page listener
     * keeps currentPage and the tab colours in step with the selected page.
     */
    private fun initViewPagerData(rootView: View?) {
        mTsvToolbar = rootView!!.findViewById(R.id.tsv_toolbar)
        mVpFragment = rootView.findViewById(com.jalsaren.mp.R.id.vp_fragment)
        val topicDetailTabSelectView = mTsvToolbar
        topicDetailTabSelectView.setXOffset(xOffset)
        topicDetailTabSelectView.setYOffset(yOffset)
        topicDetailTabSelectView.setTabChoosedTextSize(topicDetailTabSelectView.tabChoosedTextSize)
        topicDetailTabSelectView.showDivider(false)
        topicDetailTabSelectView.setDefaultTabLinehegiht(setDefaultTabLineHeight())
        topicDetailTabSelectView.setAdjustMode(isAdjustMode)
        topicDetailTabSelectView.setTabSpacingStart(tabSpacing())
        topicDetailTabSelectView.setIndicatorMode(setIndicatorMode())
        topicDetailTabSelectView.setLeftClickListener(this, object : TabSelectView.TabLeftRightClickListener {
            override fun buttonClick() {
                setLeftClick()
            }
        })
        topicDetailTabSelectView.initTabView(mVpFragment, initTitles())
        topicDetailTabSelectView.setLeftImg(0)
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mVpFragment.offscreenPageLimit = 2
        updateTabText(0)
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                updateTabText(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * The video/image switch above the banner shows only when there is more than one photo and the
     * first one is a video; a single video or image-only goods hides it. The banner adapter is
     * rebuilt from scratch each time, so a goods edit that changes media replaces the pages.
     */
    private fun initBannerViewPagerData(rootView: View?) {

        if (mGoodsBean.photos.size > 1 && mGoodsBean.photos[0].video != null) {
            requireView().findViewById<LinearLayout>(R.id.ll_tab_banner).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_tab_banner).visibility = View.GONE
        }
        vpBannerFragment = rootView!!.findViewById(com.jalsaren.mp.R.id.vp_banner_fragment)
        bannerViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        bannerViewPagerAdapter.bindData(initBannerFragments())
        vpBannerFragment.adapter = bannerViewPagerAdapter
        vpBannerFragment.offscreenPageLimit = 2
        updateBannerTabText(0)
        vpBannerFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                updateBannerTabText(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Clears and refills the shared banner list: at most one video fragment and then at most one
     * image fragment. For a goods with both, that puts the video at TAB_VIDEO (0) and the images
     * at TAB_IMAGE (1), which the switch buttons rely on.
     */
    private fun initBannerFragments(): List<Fragment> {
        mBannerFragmentList.clear()
        if (hasVideo()) {
            mBannerFragmentList.add(GoodsBannerVideoFragment.newInstance(mGoodsBean))
        }
        if (hasImage()) {
            mBannerFragmentList.add(GoodsBannerImageFragment.newInstance(mGoodsBean))
        }
        return mBannerFragmentList
    }

    override fun setDefaultTabLineHeight(): Int {
        return R.integer.line_height
    }

    override fun setUseRewardSuccessView(): Boolean {
        return true
    }

    /**
     * Fills the page from mGoodsBean and rebuilds the banner and/or tab pager when the flags ask
     * for it. When there are no photos it returns after the owner block, so the collect button
     * text, the owner's goods count and the in-stock/sold-out buttons are left unchanged.
     */
    private fun initGoodsData(isNeedInitViewPager: Boolean, isNeedRefreshBanner: Boolean) {
        if (mGoodsBean.user_id != 0L) {
            if (mGoodsBean.user_id == AppApplication.getMyUserIdWithdefault()) {
                requireView().findViewById<TextView>(R.id.bt_chat).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.bt_chat).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<TextView>(R.id.bt_chat).visibility = View.VISIBLE

        }
        requireView().findViewById<TextView>(R.id.bt_collect).visibility = View.VISIBLE
        if (isNeedRefreshBanner) {
            initBannerViewPagerData(view)
        }
        if (isNeedInitViewPager) {
            initViewPagerData(view)
        }
        updatePayDisplayBlock()
        val borderSize = resources.getDimensionPixelOffset(R.dimen.border)
        val avaterStrokeColor = ContextCompat.getColor(context!!, R.color.white)
        val avaterWidth = resources.getDimensionPixelOffset(R.dimen.right_tool_user_avatar).toFloat()
        ImageUtils.loadCircleUserHeadPicWithBorder(mGoodsBean.user, requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar), borderSize, avaterStrokeColor, avaterWidth.toInt())
        requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar).setVerifyVisible(View.GONE)
        RxView.clicks(requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PersonalCenterFragment.startToPersonalCenter(context, mGoodsBean.user)
        }
        requireView().findViewById<TextView>(R.id.tv_user_name).text = mGoodsBean.user.name
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_user_name)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PersonalCenterFragment.startToPersonalCenter(context, mGoodsBean.user)
        }
        if (mGoodsBean.photos == null || mGoodsBean.photos.isEmpty()) {
            return
        }
        setCollectViewUi()
        requireView().findViewById<TextView>(R.id.tv_user_goods_num).text = getString(R.string.goods_num_format, mGoodsBean.user.commodities_count)
        // Swaps the buy buttons for a sold-out button when every option of the goods has run out
        // of stock.
        if (checkOptionsEnough()) {
            requireView().findViewById<LinearLayout>(R.id.ll_buy_button_container).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bt_not_enough).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_buy_button_container).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.bt_not_enough).visibility = View.VISIBLE
        }


    }

    /**
     * Writes the title into both the body and the toolbar, then the comment tab label: a
     * comments_count of 0 or less gives the plain label, and 1234 gives the count formatted by
     * ConvertUtils.numberConvert.
     */
    private fun updatePayDisplayBlock() {
        requireView().findViewById<TextView>(R.id.tv_goods_name).text = mGoodsBean.title
        requireView().findViewById<TextView>(R.id.tv_name).text = mGoodsBean.title
        val commentText = if (mGoodsBean.comments_count <= 0L) getString(R.string.goods_comment) else getString(R.string.comment_num_format, ConvertUtils.numberConvert(mGoodsBean.comments_count.toInt()))
        requireView().findViewById<TextView>(R.id.tv_tab_comment).text = commentText
        disPlayTypeView()
    }

    /**
     * Only "score" and "member" goods get a price block from here; any other type leaves the price
     * containers as the layout has them.
     */
    private fun disPlayTypeView() {
        when (mGoodsBean.type) {
            "score" -> {
                disPlayScoreView()
            }
            "member" -> {
                if (mVipConfigBean != null) {
                    disPlayMemberView(mVipConfigBean!!)
                } else {
                    mPresenter.getVipCongifgBean()
                }
            }
        }
    }

    /**
     * Photos chosen for an image post are passed to the send page together with the goods, so the
     * new dynamic is linked to it; this path sets dynamicType 0, while sendWordDynamic sets 1.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicPrePhotos = photoList
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean.goodsBean = mGoodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    /**
     * The open comment sheet takes the back press first and closes itself. Otherwise, when the
     * goods has a video, the video banner page at index 0 decides, and its return value is passed
     * through unchanged; only goods without a video fall through to the default handling.
     */
    override fun onBackPressed(): Boolean {
        if (mCommentFragment != null && mCommentFragment!!.isAdded && mCommentFragment!!.isVisible) {
            mCommentFragment!!.hide()
            return true
        } else if (mGoodsBean.photos != null && hasVideo()) {
            return mBannerFragmentList[0].onBackPressed()
        }
        return super.onBackPressed()
    }


    /**
     * Each resume refreshes the cart count and re-requests the goods, so changes made on the
     * order, cart or edit screens show when the user comes back. The last flag is true when the
     * goods has no photos yet.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getShoppingCartCount()
        mPresenter.updateCurrentGoods(mGoodsBean, false, false, if (mGoodsBean.photos != null) {
            mGoodsBean.photos.isEmpty()
        } else {
            true
        })
    }

    /**
     * Dismisses every popup this fragment may have opened and detaches the sheet callback before
     * the view is gone. Cancelling the tip animation also ends the showSubtitle loop, because
     * withEndAction does not run when an animation is cancelled.
     */
    override fun onDestroyView() {
        dismissPop(mChooseOptionPop)
        dismissPop(mLimitTipPopupWindow)
        dismissPop(mRightTopPopWindow)
        dismissPop(mPublishPopWindow)
        dismissPop(mPayReadingPopWindow)
        if (mCommentFragment != null) {
            mCommentFragment!!.setBottomSheetCallback(null)
        }
        mCommentFragment = null
        requireView().findViewById<LinearLayout>(R.id.ll_goods_buy_tip).animate()?.cancel()
        super.onDestroyView()
    }

    /**
     * Starts the rotating buyer tip from the first buyer, but not when the list is empty or the
     * goods has no orders.
     */
    override fun showGoodsBuedOrderSubtitles(data: List<UserInfoBean>) {
        if (data.isEmpty() || mGoodsBean.orders_count == 0L) {
            return
        }
        showSubtitle(0, data)
    }

    /**
     * Shows buyer i in the tip, then, after a 4000 ms delay and a 500 ms fade, calls itself with i
     * + 1. The index wraps to 0 at the end of the list or at orders_count, whichever comes first:
     * with 3 buyers and orders_count 2 it shows buyers 0, 1, 0, 1 and so on until onDestroyView
     * cancels it.
     */
    internal fun showSubtitle(i: Int, data: List<UserInfoBean>) {
        var i = i
        if (i >= data.size || i >= mGoodsBean.orders_count) {
            i = 0
        }
        val user = data[i]
        ImageUtils.loadCircleUserHeadPic(user, requireView().findViewById<View>(R.id.iv_last_goods_buy_user_avatar) as UserAvatarView)
        (requireView().findViewById<View>(R.id.tv_goods_buy_tip) as CustomEmojiTextView).text = getString(R.string.goods_order_subtitles_format, user.name, TimeUtils.getTimeFriendlyNormal(user.updated_at))
        val finalI = i
        requireView().findViewById<View>(R.id.ll_goods_buy_tip).animate()
                .alpha(1f)
                .setDuration(500)
                .setStartDelay(4000)
                .withEndAction { showSubtitle(finalI + 1, data) }
                .start()

    }

    /**
     * Presenter callback with fresh goods data: replaces the bean, redraws the page with the given
     * rebuild flags, and passes the bean to the detail tab at index 0 so it shows the same data.
     */
    override fun updateCurrentGoods(data: GoodsBean, isNeedInitViewPager: Boolean, isNeedRefreshBanner: Boolean) {
        this.mGoodsBean = data
        initGoodsData(isNeedInitViewPager, isNeedRefreshBanner)
        if (mFragmentList != null) {
            if (mFragmentList[0] != null && mFragmentList[0] is GoodsDetailFragment) {
                (mFragmentList[0] as GoodsDetailFragment).updateGoodsInfo(mGoodsBean)
            }
        }
    }

    /**
     * Replaces the bean without redrawing; views change only on the next updateCurrentGoods or
     * targeted update.
     */
    override fun updateCurrentGoodsData(mGoodsBean: GoodsBean) {
        this.mGoodsBean = mGoodsBean
    }

    private fun setCollectViewUi() {
        requireView().findViewById<TextView>(R.id.bt_collect).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, if (mGoodsBean.isLiked) R.mipmap.ico_goods_collected else R.mipmap.ico_goods_collect), null, null)
        requireView().findViewById<TextView>(R.id.bt_collect).text = getString(if (mGoodsBean.isLiked) R.string.dynamic_list_collected_dynamic else R.string.dynamic_list_collect_dynamic)
    }

    /**
     * Stores the new collect state on the bean first, because setCollectViewUi reads isLiked to
     * choose both the icon and the label.
     */
    override fun updateCollection(already: Boolean) {
        mGoodsBean.isLiked = already
        setCollectViewUi()
    }

    /**
     * Three button states from the owner's flags: isFollower and isFollowing gives the mutual
     * label, isFollower alone gives followed, and anything else gives the follow button with the
     * stronger text colour.
     */
    override fun updateFollowState() {
        if (mGoodsBean.user.isFollower) {
            if (mGoodsBean.user.isFollowing) {
                requireView().findViewById<TextView>(R.id.iv_user_follow).setBackgroundResource(R.drawable.shape_button_user_followed_stroke)
                requireView().findViewById<TextView>(R.id.iv_user_follow).setText(R.string.followed_eachother)
                requireView().findViewById<TextView>(R.id.iv_user_follow).setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
            } else {
                requireView().findViewById<TextView>(R.id.iv_user_follow).setBackgroundResource(R.drawable.shape_button_user_followed_stroke)
                requireView().findViewById<TextView>(R.id.iv_user_follow).setText(R.string.followed)
                requireView().findViewById<TextView>(R.id.iv_user_follow).setTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
            }
        } else {
            requireView().findViewById<TextView>(R.id.iv_user_follow).setBackgroundResource(R.drawable.shape_button_user_follow_stroke)
            requireView().findViewById<TextView>(R.id.iv_user_follow).setText(R.string.follow)
            requireView().findViewById<TextView>(R.id.iv_user_follow).setTextColor(SkinUtils.getColor(R.color.important_for_content))
        }
    }

    override fun showLeftTopLoading() {
        requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).visibility = View.VISIBLE
        val animationDrawable = requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).drawable as AnimationDrawable
        animationDrawable.start()
    }

    override fun hideLeftTopLoading() {
        requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).visibility = View.GONE
        (requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).drawable as AnimationDrawable).stop()
    }

    /**
     * Puts the deleted-goods frame over the content and turns the toolbar white with a dark back
     * icon, so the page stays usable after a deletion.
     */
    override fun goodsHasBeDeleted() {
        setToolBarLeftImage(R.mipmap.ico_title_back_black, R.color.white)
        requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundResource(R.color.white)
        requireView().findViewById<FrameLayout>(R.id.fl_deleted).visibility = View.VISIBLE
    }

    /**
     * After a successful delete, the activity closes once the success snackbar times out; the
     * delete case is recognised by comparing the message with the delete_success string, so
     * changing that text elsewhere changes this check too.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (mActivity != null && prompt == Prompt.SUCCESS && getString(R.string.delete_success)
                == message) {
            mActivity.finish()
        }
    }

    /**
     * Event sent after a goods is edited; only the goods with the same id is updated, and the
     * banner is rebuilt because the media may have changed. An event whose bean has a null id
     * throws at the !!.
     */
    @Subscriber(tag = "goods_updated")
    fun goodsEdited(goodsBean: GoodsBean?) {
        if (goodsBean != null) {
            val goodsId = goodsBean.id!!
            if (mGoodsBean.id != null && mGoodsBean.id == goodsId) {
                updateCurrentGoods(goodsBean, false, true)
            }
        }
    }

    /**
     * Decides between buying and showing the limit notice for a goods that still exists. With
     * fullCondition true the inner expression is false, so the limit popup opens with the tip from
     * ShopUtils; with fullCondition false the user goes on to buy only when
     * ShopUtils.checkGoodsConditionShow reports no condition to show. A deleted goods only gets a
     * warning.
     */
    override fun checkBuyConditionSuccess(data: GoodsBean, isFromOrigin: Boolean, isAddShoppingCart: Boolean, fullCondition: Boolean) {
        if (TextUtils.isEmpty(data.deleted_at)) {
            if ((if (!fullCondition) !ShopUtils.checkGoodsConditionShow(data) else !fullCondition)) {
                goBuyGoodsPage(isFromOrigin, isAddShoppingCart)
            } else {
                val warrningMessage = ShopUtils.getBuyGoodsConditionWithDoneTip(context, data)
                showGoodsBuyLimitPop(warrningMessage)
            }
        } else {
            showSnackWarningMessage(getString(R.string.goods_had_deleted))
        }
    }

    /**
     * 检查购买条件是否满足
     * @param isFromOrigin boolean 是否原价购买
     * @param isAddShoppingCart boolean 是否是加入购物车的方式
     */
    private fun checkBuyConditionIsOk(isFromOrigin: Boolean = false, isAddShoppingCart: Boolean = false) {
        // Goods without buy conditions skip the server check and go straight to
        // checkBuyConditionSuccess; this call passes three arguments, so fullCondition takes the
        // default that the contract declares. Goods with conditions go to the presenter, which
        // calls checkBuyConditionSuccess back with its result.
        if (!ShopUtils.checkGoodsConditionShow(mGoodsBean)) {
            checkBuyConditionSuccess(mGoodsBean, isFromOrigin, isAddShoppingCart)
        } else {
            mPresenter.checkBuyCondition(mGoodsBean, isFromOrigin, isAddShoppingCart)
        }
    }

    /**
     * Add-to-cart first shows the goods' buying_read notice when one exists and moves on to the
     * option choice only when its right button is pressed. A direct purchase opens
     * GoodsOrderActivity with the bean under "goods_data" and the isFromOrigin flag under
     * "is_origin".
     */
    private fun goBuyGoodsPage(isFromOrigin: Boolean, isAddShoppingCart: Boolean = false) {
        if (isAddShoppingCart) {
            if (!mGoodsBean.buying_read.isNullOrEmpty()) {
                showBuyingReadingPop(mGoodsBean.buying_read!!, object : PayReadingPopWindow.CenterPopWindowItemClickListener {
                    override fun onRightClicked() {
                        showBuyOption()
                    }

                    override fun onLeftClicked() {
                    }
                })
            } else
                showBuyOption()
        } else {
            val intent = Intent(mActivity, GoodsOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("goods_data", mGoodsBean)
            bundle.putBoolean("is_origin", isFromOrigin)
            intent.putExtras(bundle)
            startActivity(intent)

        }
    }

    override fun getVipConfigSuccess(data: VipConfigBean) {
        mVipConfigBean = data
        disPlayMemberView(data)
    }

    /**
     * Member goods hide the exchange block and show the member block: the user's price, sales
     * count, freight or member-only tag, any buy limits, and a row for each of the low and middle
     * levels that has a price. Prices go through ShopUtils conversion for display.
     */
    private fun disPlayMemberView(vipConfig: VipConfigBean) {
        checkDisplayGoVipButton()
        val exchange_price_container = R.id.ll_exchange_goods_price_container
        val memeber_price_container = R.id.ll_member_goods_price_container
        requireView().findViewById<LinearLayout>(exchange_price_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(memeber_price_container).visibility = View.VISIBLE
        // 用户折扣价：用用户等级优惠抵用后的价格，最低为0
        val userPrice = if (mGoodsBean.market_price - mGoodsBean.extra.mine < 0) 0L else mGoodsBean.market_price - mGoodsBean.extra.mine
        val originPriceText = ColorPhrase.from(getString(R.string.member_price_tip_format, ShopUtils.convertPriceToStr(context!!, mGoodsBean.market_price), ShopUtils.convertPriceToStr(context!!, userPrice))).withSeparator("[]")
                .innerColor(ContextCompat.getColor(context!!, R.color.important_for_content))
                .outerColor(ContextCompat.getColor(context!!, R.color.colorW3))
                .format()
        requireView().findViewById<TextView>(R.id.tv_member_goods_orgin_price).text = originPriceText
        requireView().findViewById<TextView>(R.id.tv_member_sale_num).text = getString(R.string.sale_num_format, ConvertUtils.numberConvert(mGoodsBean.orders_count.toInt()))
        val freightAndSaleTop = if (mGoodsBean.freight > 0) getString(R.string.freight_format_with_dot, ShopUtils.convertPriceToStr(context!!, mGoodsBean.freight)) else
            getString(R.string.member_exclusive)
        val buyTip = SendGoodsFragment.getGoodsLimitTipStr(context!!, mGoodsBean.order_min_qty, mGoodsBean.buy_limit_days,
                mGoodsBean.buy_limit_qty, "")
        // Joins freight and the limit tip with a middle dot only when a limit tip exists, so a
        // goods with no limits shows just the freight or the member-only tag.
        val freightAndSale = if (buyTip.length > 0) freightAndSaleTop + "  ·  " + buyTip else freightAndSaleTop
        requireView().findViewById<TextView>(R.id.tv_member_othre_des).text = freightAndSale
        if (mGoodsBean.extra.low != null) {
            requireView().findViewById<LinearLayout>(R.id.ll_member_low).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_member_low).text = ShopUtils.convertPriceDisplay(context!!, mGoodsBean.extra.low!!.toInt())
            // 优惠原价：等级会员原价 - 等级会员优惠价
            val saveMoney = if (mGoodsBean.market_price - mGoodsBean.extra.low!!.toInt() < 0) 0L else mGoodsBean.market_price - mGoodsBean.extra.low!!.toInt()
            requireView().findViewById<TextView>(R.id.tv_member_low_tip).text = getString(R.string.member_card_save_money_format, vipConfig.config.low.name, ShopUtils.convertPriceToStr(context!!, saveMoney))
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_member_low).visibility = View.GONE
        }
        if (mGoodsBean.extra.middle != null) {
            requireView().findViewById<LinearLayout>(R.id.ll_member_middle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_member_middle).text = ShopUtils.convertPriceDisplay(context!!, mGoodsBean.extra.middle!!.toInt())
            // 优惠原价：等级会员原价 - 等级会员优惠价
            val saveMoney = if (mGoodsBean.market_price - mGoodsBean.extra.middle!!.toInt() < 0) 0L else mGoodsBean.market_price - mGoodsBean.extra.middle!!.toInt()
            requireView().findViewById<TextView>(R.id.tv_member_middle_tip).text = getString(R.string.member_card_save_money_format, vipConfig.config.middle.name, ShopUtils.convertPriceToStr(context!!, saveMoney))
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_member_middle).visibility = View.GONE
        }
    }

    /**
     * Score goods show money plus the user's currency. The progress bar is the share of the needed
     * score the user holds, capped at 100; the main price line is what is left to pay in money
     * once that currency is used, and it replaces the secondary button's label.
     */
    private fun disPlayScoreView() {
        val exchange_price_container = R.id.ll_exchange_goods_price_container
        val memeber_price_container = R.id.ll_member_goods_price_container
        requireView().findViewById<LinearLayout>(exchange_price_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(memeber_price_container).visibility = View.GONE
        val mGoldBean: IntegrationBean = AppApplication.getmCurrentLoginAuth().user.currency
        val userHasGoldNum = mGoldBean.sum
        // 用户折扣价：商品原价
        val userDisCountPrice = mGoodsBean.price + mPresenter.currency2Fen(mGoodsBean.score)
        val isUserGoldEnough = userHasGoldNum >= mGoodsBean.score
        // Example: price 1000, score 200 and a balance of 50. The balance is not enough, so the
        // user pays 1000 + fen(200) - fen(50); with a balance of 300 the score is fully covered
        // and the user pays 1000.
        val userRealPayNum = if (isUserGoldEnough) userDisCountPrice - mPresenter.currency2Fen(mGoodsBean.score) else userDisCountPrice - mPresenter.currency2Fen(userHasGoldNum)
        val switchScore: Long
        val goldWill: String
        val pbExchangePrice: Int
        if (isUserGoldEnough) {
            switchScore = mGoodsBean.score
            goldWill = ""
            pbExchangePrice = 100
        } else {
            switchScore = userHasGoldNum
            // Integer percentage: with a balance of 50 and score 200 it gives 100 * 50 / 200 = 25.
            // The zero check keeps the division from running with a score of 0.
            pbExchangePrice = if (mGoodsBean.score == 0L) 0 else (100 * userHasGoldNum / mGoodsBean.score).toInt()
            goldWill = getString(R.string.goods_price_des_format_exchange, ShopUtils.convertPriceToStr(context, mGoodsBean.score - userHasGoldNum))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requireView().findViewById<ProgressBar>(R.id.pb_exchange_price).setProgress(pbExchangePrice, true)
        } else {
            requireView().findViewById<ProgressBar>(R.id.pb_exchange_price).progress = pbExchangePrice
        }
        requireView().findViewById<TextView>(R.id.tv_exchange_bottom_total_price).text = ShopUtils.convertPriceDisplay(context, mGoodsBean.price)
        // A goods with a score of 0 is sold for money only, so the "+ currency" part of the bottom
        // price is hidden.
        if (mGoodsBean.score == 0L) {
            requireView().findViewById<TextView>(R.id.tv_exchange_bottom_gold).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_exchange_bottom_gold_tip).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_exchange_bottom_total_price_add).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_exchange_bottom_gold).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_exchange_bottom_gold_tip).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_exchange_bottom_total_price_add).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_exchange_bottom_gold).text = mGoodsBean.score.toString()
            requireView().findViewById<TextView>(R.id.tv_exchange_bottom_gold_tip).text = mGoldName
        }

        // The text wrapped in [] inside the formatted string gets innerColor and the rest
        // outerColor; goldWill adds the amount still missing only when the balance is short.
        val originPriceContent = getString(R.string.goods_price_des_format, ShopUtils.convertPriceToStr(context, mGoodsBean.market_price), switchScore, mPresenter.getGoldName(), ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(switchScore))) + goldWill
        val originPriceText = ColorPhrase.from(originPriceContent).withSeparator("[]")
                .innerColor(ContextCompat.getColor(context!!, R.color.important_for_content))
                .outerColor(ContextCompat.getColor(context!!, R.color.colorW3))
                .format()
        requireView().findViewById<TextView>(R.id.tv_exchange_goods_orgin_price).text = originPriceText
        val nowPriceTip = getString(R.string.goods_now_price_format, ShopUtils.convertPriceToStr(context, userRealPayNum))
        val buyOriginTV = R.id.bt_buy_origin
        requireView().findViewById<TextView>(buyOriginTV).textSize = 10f
        requireView().findViewById<TextView>(buyOriginTV).text = nowPriceTip
        requireView().findViewById<TextView>(R.id.tv_exchange_sale_num).text = getString(R.string.sale_num_format, ConvertUtils.numberConvert(mGoodsBean.orders_count.toInt()))
        val freightAndSaleTop = if (mGoodsBean.freight > 0) getString(R.string.freight_format_with_dot_on_member, ShopUtils.convertPriceToStr(context!!, mGoodsBean.freight)) else
            getString(R.string.free_frieght)
        val buyTip = SendGoodsFragment.getGoodsLimitTipStr(context!!, mGoodsBean.order_min_qty, mGoodsBean.buy_limit_days,
                mGoodsBean.buy_limit_qty, "")
        val freightAndSale = if (buyTip.isNotEmpty()) freightAndSaleTop + "  ·  " + buyTip else freightAndSaleTop
        requireView().findViewById<TextView>(R.id.tv_exchange_othre_des).text = freightAndSale

    }

    override fun updateShoppingCartCount(data: ShoppingCartCountBean) {
        mShoppingCartBadge.setBadgeCount(data.count)
    }

    /**
     * True when the goods has no options or when at least one option has stock; for example,
     * options with inventory 0 and 3 count as enough, while 0 and 0 show the sold-out button.
     */
    private fun checkOptionsEnough(): Boolean {
        return mGoodsBean.sku == null || mGoodsBean.sku.isEmpty() || (mGoodsBean.sku.any { it.inventory > 0 })
    }

    private fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        mPayReadingPopWindow = PayReadingPopWindow.builder()
                .isFocus(false)
                .desStr(des)
                .isOutsideTouch(true)
                .with(activity)
                .buildCenterPopWindowItem1ClickListener(l)
                .build()
        mPayReadingPopWindow!!.show()
    }


    /**
     * Adds order_min_qty units when the goods sets a minimum, otherwise one unit; a null goods id
     * is sent as 0.
     */
    private fun handleAddtoShoppingCart(option: String? = null) {
        //商品当前加入购物车数量
        val goodNum = if (mGoodsBean.order_min_qty > 0) mGoodsBean.order_min_qty else 1
        mPresenter.addToShoppingCart(mGoodsBean.id ?: 0, goodNum, option)
    }

    /**
     * Goods with options open a single-choice picker priced for the current user, and the first
     * chosen option's name goes to the cart; confirming with nothing chosen keeps the picker open
     * and shows a warning. Goods without options go to the cart with no option.
     */
    private fun showBuyOption() {
        if (mGoodsBean.sku != null && !mGoodsBean.sku.isEmpty()) {
            mChooseOptionPop = ChooseOptionsPopWindwow.builder()
                    .with(mActivity)
                    .bindData(mGoodsBean.sku)
                    .currentPrice(GoodsBean.getUserPrice(mGoodsBean, AppApplication.getmCurrentLoginAuth().user))
                    .isMultipleChoose(false)
                    .setOnSureClickListener(object : ChooseOptionsPopWindwow.OnSureClickListener {
                        override fun onSureClick(options: List<GoodsOptionBean>) {
                            if (!options.isEmpty()) {
                                handleAddtoShoppingCart(options[0].name)
                                mChooseOptionPop?.dismiss()
                            } else {
                                showSnackWarningMessage(getString(R.string.please_choose_options))
                            }
                        }
                    })
                    .build()
            mChooseOptionPop?.show()
        } else {
            handleAddtoShoppingCart(null)
        }
    }

    private fun showGoodsBuyLimitPop(tipStr: String) {
        mLimitTipPopupWindow = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .with(activity)
                .isFocus(true)
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mLimitTipPopupWindow!!.hide()
                    }
                })
                .build()
        mLimitTipPopupWindow!!.show()
    }

    private fun sendWordDynamic() {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicType = 1
        sendDynamicDataBean.goodsBean = mGoodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    // 草稿中的视频文件是否还存在
    internal fun checkVideoDraft(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        return if (sendDynamicDataBean != null) FileUtils.isFileExists(sendDynamicDataBean.videoInfo.path) else false
    }

    /**
     * True as soon as any photo entry carries a video; hasImage needs an entry with an image and
     * no video, so a video entry with a cover image does not count as an image page.
     */
    private fun hasVideo(): Boolean {
        for (data in this.mGoodsBean.photos) {
            if (data.video != null) {
                return true
            }
        }
        return false
    }

    private fun hasImage(): Boolean {
        for (data in this.mGoodsBean.photos) {
            if (data.video == null && data.image != null) {
                return true
            }
        }
        return false
    }

    /**
     * Positions outside 0 to the pager's childCount minus 1 are ignored rather than passed to
     * setCurrentItem.
     */
    fun setPagerSelection(position: Int) {
        if (position >= 0 && position <= mVpFragment.childCount - 1) {
            mVpFragment.setCurrentItem(position, false)
        }
    }

    /**
     * Marks the chosen banner switch with the theme circle and the other with the unselected
     * circle; both keep the same text colour, so only the backgrounds show which page is selected.
     */
    private fun updateBannerTabText(position: Int) {
        if (position == TAB_VIDEO) {
            requireView().findViewById<TextView>(R.id.txt_tab_video).background = ContextCompat.getDrawable(context!!, R.drawable.shape_bg_circle_theme)
            requireView().findViewById<TextView>(R.id.txt_tab_image).background = ContextCompat.getDrawable(context!!, R.drawable.shape_goods_categories_unchoose_circle)

            requireView().findViewById<TextView>(R.id.txt_tab_video).setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
            requireView().findViewById<TextView>(R.id.txt_tab_image).setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        } else if (position == TAB_IMAGE) {
            requireView().findViewById<TextView>(R.id.txt_tab_video).background = ContextCompat.getDrawable(context!!, R.drawable.shape_goods_categories_unchoose_circle)
            requireView().findViewById<TextView>(R.id.txt_tab_image).background = ContextCompat.getDrawable(context!!, R.drawable.shape_bg_circle_theme)

            requireView().findViewById<TextView>(R.id.txt_tab_video).setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
            requireView().findViewById<TextView>(R.id.txt_tab_image).setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        }
    }

    private fun updateTabText(position: Int) {
        if (position == TAB_POSITION_DETAIL) {
            requireView().findViewById<TextView>(R.id.tv_tab_detail).setTextColor(getColor(R.color.important_for_content))
            requireView().findViewById<TextView>(R.id.tv_tab_comment).setTextColor(getColor(R.color.normal_for_disable_button_b3_text))
        } else if (position == TAB_POSITION_COMMENT) {
            requireView().findViewById<TextView>(R.id.tv_tab_comment).setTextColor(getColor(R.color.important_for_content))
            requireView().findViewById<TextView>(R.id.tv_tab_detail).setTextColor(getColor(R.color.normal_for_disable_button_b3_text))
        }
    }

    /**
     * Forwards every result to the photo selector when one exists; it is the selector that checks
     * whether the result belongs to its own request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mPhotoSelector != null) {
            mPhotoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Photo results that come as this event instead of an activity result are fed to the selector
     * as a successful result with request code 1000, but only when this page asked for the photos.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent) {
        if (mPhotoSelector != null && GoodsDetailContainerFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            mPhotoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }

    }

    /**
     * A dynamic without an id is ignored. The comment fragment is created once, with the dynamic
     * in its arguments, and later calls just swap the dynamic; listeners and the sheet callback
     * are set again on every call. It is added to R.id.comment_content the first time and shown
     * afterwards, reloading only when the dynamic id differs from mLastDynamicId.
     */
    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener) {
        if (dynamicDetailBean == null || dynamicDetailBean.id == null) {
            return
        }
        if (mCommentFragment == null) {
            val dynamic = Bundle()
            dynamic.putParcelable("dynamic", dynamicDetailBean)
            this.mCommentFragment = DynamicCommentFragment.newInstance(dynamic)
        } else {
            this.mCommentFragment!!.setCurrentDynamicDetailBean(dynamicDetailBean)
        }
        mCommentFragment!!.setOnCommentCountUpdateListener(onCommentCountUpdateListener)
        mCommentFragment!!.setOnCommentHideListener(this)
        mCommentFragment!!.setBottomSheetCallback(BottomSheetCallback())
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            if (!mCommentFragment!!.isAdded) {
                fragmentManager.beginTransaction().add(R.id.comment_content, mCommentFragment!!).commit()
            } else {
                fragmentManager.beginTransaction().show(mCommentFragment!!).commit()
                if (mLastDynamicId != dynamicDetailBean.id) {
                    mCommentFragment!!.updateDynamic(dynamicDetailBean)
                }
                mCommentFragment!!.show()
            }
            mLastDynamicId = dynamicDetailBean.id!!
        }
    }

    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {//这是bottomSheet 状态改变的回调
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset 0 means the sheet reached its collapsed position and 1 means fully
            // expanded; the shadow is turned off and on at those two points only, and values in
            // between change nothing.
            if (slideOffset == 0f) {
                onCommentHide()
                if (mCommentFragment != null) {
                    mCommentFragment!!.hideShadow()
                }
            } else if (slideOffset == 1f) {
                if (mCommentFragment != null) {
                    mCommentFragment!!.showShadow()
                }
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (mCommentFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                val fragmentManager = fragmentManager
                if (fragmentManager != null) {
                    // Hides the fragment once the sheet is hidden, so that the next
                    // showCommentView shows it again instead of adding it. commitAllowingStateLoss
                    // lets this go through even when the callback fires after the activity state
                    // was saved.
                    fragmentManager.beginTransaction().hide(mCommentFragment!!).commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onCommentHide() {

    }


    companion object {
        /**
         * Banner page positions, matching the order initBannerFragments adds the video and image
         * fragments.
         */
        private const val TAB_VIDEO = 0
        const val TAB_IMAGE = 1
        private const val REQUEST_CODE_EDIT_GOODS = 1058
        /**
         * Tab positions in the order initFragments adds the detail and comment fragments.
         */
        private const val TAB_POSITION_DETAIL = 0
        const val TAB_POSITION_COMMENT = 1


        /**
         * The bundle should carry the goods under "bundle_data_goods"; initData finishes the
         * activity when that goods has no id.
         */
        fun newInstance(bundle: Bundle?): GoodsDetailContainerFragment {
            val fragment = GoodsDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Tab fragments can implement this to be refreshed by the header pull-to-refresh; doRefresh
     * calls it only on the currently selected tab.
     */
    interface RefreshListener {

        fun onRefresh()

    }
}
