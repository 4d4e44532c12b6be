/*
 * Shows one chapter of a paid knowledge item: free and paid rich text in two web views, a purchase
 * prompt for locked chapters, previous and next chapter navigation, and a menu to publish, edit,
 * delete, report or share. initView reads the chapter from the arguments and wires listeners, and
 * initData asks the presenter to load it. The presenter answers through updateCurrentChapterData,
 * which fills the views, fetches the purchase order for non-authors and starts a five-second
 * reading-progress timer. mChapterBean is the shared state that every step reads; the prev and
 * next buttons and the chapter-detail event replace or reload it, and each reload repeats this
 * cycle.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding.view.RxView
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.sdk.WebView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.EmptyView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.drarolio.order.DrarolioOrderActivity
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.coordinatorlayout.ChapterDetailBehavior

import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import rx.Observable
import rx.Subscription
import rx.functions.Action1

/**
 * @Describe 章节详情
 */
class ChapterDetailFragment: TSFragment<ChapterDetailContract.Presenter>(), ChapterDetailContract.View, TSRichTextEditor.AfterInitialLoadListener {

    /**
     * 当前章节
     */
    private lateinit var mChapterBean: ChapterBean
    /**
     * Order for the current knowledge item, set by getDrarolioOrderSuccess; while it stays null
     * the progress timer reports nothing.
     */
    private var mDrarolioOrderBean: DrarolioOrderBean? = null
    /**
     * Built anew on each tap of the more icon; kept so item handlers and onDestroyView can dismiss
     * it.
     */
    private var mRightTopPopWindow: ActionPopupWindow? = null
    /**
     * Taken from the app bar's CoordinatorLayout params in initListener; the layout must declare a
     * ChapterDetailBehavior there or the non-null call that follows throws.
     */
    private var myAppBarLayoutBehavoir: ChapterDetailBehavior? = null
    /**
     * Holds the most recent five-second progress timer so onDestroy can unsubscribe it.
     */
    private var subscribtion: Subscription? = null


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_chapter_detail
    }

    /**
     * Later methods read mChapterBean without a check, so the fragment is expected to get its
     * arguments through newInstance; a bundle without the parcel yields an empty ChapterBean.
     */
    override fun initView(rootView: View) {
        if (arguments != null) {
            mChapterBean = arguments!!.getParcelable(BUNDLE_CHAPTER_DATA) ?: ChapterBean()
        }

        // Start with a black title; alphaChange recolours it as the app bar scrolls.
        requireView().findViewById<TextView>(R.id.tv_name).setTextColor(Color.BLACK)

        initListener()
        initToolBar()
        // Top margin for the deleted-chapter frame so it sits below the status bar plus toolbar,
        // e.g. a 60 px status bar and a 144 px toolbar give 204 px.
        val mToolbarTotalHeight = DeviceUtils.getStatuBarHeight(mActivity) + resources.getDimensionPixelOffset(R.dimen.toolbar_height)

        var fl_deleted = requireView().findViewById<FrameLayout>(R.id.fl_deleted)
        var rl_layoutParams = fl_deleted.layoutParams as RelativeLayout.LayoutParams
        rl_layoutParams.setMargins(0, mToolbarTotalHeight, 0, 0)
    }

    override fun initData() {
        super.initData()
        initChapterBean()
    }

    /**
     * Reports reading progress once the reader has stayed five seconds on a chapter.
     */
    private fun delayUpdKownReadChapter() {
        // 作者本人不需要学习进度和解锁
        if (isAuthor()) {
            return
        }
        // 5 秒进度
        var chapterBean = mChapterBean
        subscribtion = Observable.timer(5, TimeUnit.SECONDS)
                .subscribe(object : Action1<Long?> {
                    override fun call(t: Long?) {
                        // Reports only if the order is loaded and mChapterBean still equals the
                        // captured chapter; a prev or next click within the five seconds makes the
                        // old chapter's report drop.
                        if (mDrarolioOrderBean != null && chapterBean == mChapterBean) {
                            mPresenter.updOrderChapterRead(mDrarolioOrderBean!!)
                        }
                    }
                })
    }

    /**
     * Wires both web views, the toolbar buttons, the app bar behavior and the buy button; initView
     * calls it before any chapter data arrives.
     */
    private fun initListener() {
        // Either web view finishing its first load calls onAfterInitialLoad, which closes the
        // loading view.
        requireView().findViewById<TSRichTextEditor>(R.id.webview_free).setAfterInitialLoadListener(this)
        requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).setAfterInitialLoadListener(this)

        requireView().findViewById<TSRichTextEditor>(R.id.webview_free).setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
                // The editor reports its document height; the view is resized to fit it so the
                // page scrolls as one piece inside the app bar layout.
                super.onWebViewsetDocSizeCallBack(editorSizeBean)

                try {
                    // post defers the resize to the view's message queue; height is converted from
                    // dp with ConvertUtils.dp2px and requestLayout applies it.
                    requireView().findViewById<TSRichTextEditor>(R.id.webview_free).post(Runnable {
                        requireView().findViewById<TSRichTextEditor>(R.id.webview_free).layoutParams.height = ConvertUtils.dp2px(context, editorSizeBean.height.toFloat())
                        requireView().findViewById<TSRichTextEditor>(R.id.webview_free).requestLayout()
                    })


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Same resize logic for the paid content view.
        requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(editorSizeBean)
                try {
                    requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).post(Runnable {
                        requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).layoutParams.height = ConvertUtils.dp2px(context, editorSizeBean.height.toFloat())
                        requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).requestLayout()
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The X5 extension may be null, so the video parameter call is guarded; supportLiteWnd is
        // set to false for the free view.
        if (requireView().findViewById<TSRichTextEditor>(R.id.webview_free).getX5WebViewExtension() != null) {
            val data = Bundle()

            data.putBoolean("supportLiteWnd", false)
            requireView().findViewById<TSRichTextEditor>(R.id.webview_free).getX5WebViewExtension().invokeMiscMethod("setVideoParams", data)
        }

        // Same video setting for the paid view.
        if (requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).getX5WebViewExtension() != null) {
            val data = Bundle()

            data.putBoolean("supportLiteWnd", false)
            requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).getX5WebViewExtension().invokeMiscMethod("setVideoParams", data)
        }
        // throttleFirst lets the first click through and drops the others for one second, so a
        // double tap moves one chapter only.
        RxView.clicks(requireView().findViewById<TextView>(R.id.txt_last))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // prev is non-null here because nextOrLastButtionEnable disables this button
                    // when it is null.
                    mChapterBean = mChapterBean.prev!!
                    // Reloads through the presenter, which calls updateCurrentChapterData with the
                    // new chapter.
                    initChapterBean()
                }
        RxView.clicks(requireView().findViewById<TextView>(R.id.txt_next))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Button is enabled only when next exists; see nextOrLastButtionEnable.
                    mChapterBean = mChapterBean.next!!
                    initChapterBean()

                }

        RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_back))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe {
                    setLeftClick()
                }

        RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_more))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe {
                    // The menu items read knowledge fields, so the popup is built only when
                    // knowledge is present.
                    if (mChapterBean.knowledge != null) {
                        initRightTopPopWindow()
                    }
                }
        val layoutParams = requireView().findViewById<AppBarLayout>(R.id.al_appbar).layoutParams as CoordinatorLayout.LayoutParams
        myAppBarLayoutBehavoir = layoutParams.behavior as ChapterDetailBehavior?
        myAppBarLayoutBehavoir!!.setOnRefreshChangeListener(object : ChapterDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {
            }

            override fun doRefresh() {
            }

            // point is the scroll fraction reported by the behavior; above 0.4 the toolbar turns
            // white with a divider, at or below 0.4 it takes bgColor and hides the divider.
            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                requireView().findViewById<TextView>(R.id.tv_name).setTextColor(titleColor)
                if (point > 0.4) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundResource(R.color.white)
                    requireView().findViewById<View>(R.id.v_line_toolbar).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.v_line_toolbar).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundColor(bgColor)
                }
            }

            // Stops and hides the same animated icon that showLeftTopLoading starts.
            override fun stopRefresh() {
                val mRefreshAnimate = requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).drawable as AnimationDrawable

                mRefreshAnimate.stop()
                requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).visibility = View.GONE
            }
        })
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_kown_buy))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Void>())
                .subscribe {

                    // An empty deleted_at means the knowledge item still exists, so the order
                    // screen is opened with it under "drarolio_data"; otherwise a warning is
                    // shown.
                    if (TextUtils.isEmpty(mChapterBean.knowledge.deleted_at)) {
                        val intent = Intent(mActivity, DrarolioOrderActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("drarolio_data", mChapterBean.knowledge)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        showSnackWarningMessage(getString(R.string.drarolio_has_deleted))
                    }
                }
    }

    override fun setUseCenterLoading(): Boolean {

        return true
    }

    override fun setUseRewardSuccessView(): Boolean {
        return true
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

    override fun setToolBarLeftImage(resImg: Int) {
        requireView().findViewById<ImageView>(R.id.iv_back).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarLeftImage(resImg: Int, color: Int) {
        requireView().findViewById<ImageView>(R.id.iv_back).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarRightImage(resImg: Int) {
        requireView().findViewById<ImageView>(R.id.iv_more).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarRightImage(resImg: Int, color: Int) {
        requireView().findViewById<ImageView>(R.id.iv_more).setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Joins the three constants with commas, giving "prev,next,knowledge.author".
     */
    override fun getWithExtras(): String {
        return CHAPTER_PREV + "," + CHAPTER_NEXT + "," + DRAROLIO_AUTHOR
    }

    override fun setToolBarBackgroud(): Int {
        return android.R.color.transparent
    }

    /**
     * Stored for the progress timer; updateCurrentChapterData requests the order only while this
     * is null, so once loaded it is reused across chapter switches.
     */
    override fun getDrarolioOrderSuccess(drarolioOrderBean: DrarolioOrderBean?) {
        this.mDrarolioOrderBean = drarolioOrderBean

    }

    /**
     * Shows the left-top refresh icon and starts its frame animation; the drawable must be an
     * AnimationDrawable or the cast throws.
     */
    override fun showLeftTopLoading() {
        requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).visibility = View.VISIBLE
        val mRefreshAnimate = requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).drawable as AnimationDrawable
        mRefreshAnimate.start()
    }

    override fun hideLeftTopLoading() {
        requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).visibility = View.GONE
        val mRefreshAnimate = requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh).drawable as AnimationDrawable
        mRefreshAnimate.stop()
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    /**
     * 初始化toolbar相关配置
     */
    private fun initToolBar() {
        // Toolbar height becomes toolbar dimension plus status bar height, and the top padding
        // equals the status bar height so icons sit below it.
        if (setUseSatusbar()) {
            requireView().findViewById<RelativeLayout>(R.id.rl_toolbar)
                    .layoutParams.height = (resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity))
            requireView().findViewById<RelativeLayout>(R.id.rl_toolbar)
                    .setPadding(requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).paddingLeft,
                            DeviceUtils.getStatuBarHeight(mActivity),
                            requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).paddingBottom,
                            requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).paddingBottom)
        }
    }

    /**
     * Presenter callback after loading a chapter: fills views, loads the order for non-authors,
     * starts the progress timer and clears any deleted or error state.
     */
    override fun updateCurrentChapterData(chapterBean: ChapterBean) {
        this.mChapterBean = chapterBean
        // Views are filled first; isAuthor and the order request both read the new mChapterBean.
        iniDrarolioData()
        // 作者身份，不需要处理订阅，解锁进度，跳过
        if (!isAuthor()) {
            if (mDrarolioOrderBean == null) {
                mPresenter.getKownOrder(this.mChapterBean)
            }
        }

        delayUpdKownReadChapter()
        // Hides the frame that onResponseError or chapterHasBeDeleted may have shown for an
        // earlier load.
        requireView().findViewById<FrameLayout>(R.id.fl_deleted).setVisibility(View.GONE)

        // Restores the more icon that onResponseError reset with resource 0.
        setToolBarRightImage(R.mipmap.topbar_more_black)
    }


    /**
     * 初始化数据
     */
    private fun iniDrarolioData() {
        // 初始化文章数据
        requireView().findViewById<TextView>(R.id.tv_chapter_title).setText(mChapterBean.title)
        // Title goes both to the body heading and to the toolbar.
        requireView().findViewById<TextView>(R.id.tv_name).setText(mChapterBean.title)
        // Free content is rendered only when non-empty; otherwise its web view is hidden.
        var isHasFree = !TextUtils.isEmpty(mChapterBean.free_content)
        if (isHasFree) {
            requireView().findViewById<TSRichTextEditor>(R.id.webview_free).setVisibility(View.VISIBLE)
            TSRichTextEditor.setWebLoadData(requireView().findViewById<TSRichTextEditor>(R.id.webview_free), mChapterBean.free_content)
        } else {
            requireView().findViewById<TSRichTextEditor>(R.id.webview_free).visibility = View.GONE
        }
        // 是否是作者
        var isAuthor = mChapterBean.knowledge!!.author_id == AppApplication.getMyUserIdWithdefault()
        // Locked view: the reader is not the author, has not bought the item and lacks the admin
        // permission; paid content is never loaded here.
        if (!isAuthor && !mChapterBean.knowledge.isPurchased && !TSUerPerMissonUtil.getInstance().hasKownMAdmin()) {
            // Pay tips appear only when the chapter has paid content; both are hidden for chapters
            // that are wholly free.
            if (mChapterBean.has_paid_content!!) {
                requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.ll_pay_tips).setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.ll_pay_tips).setVisibility(View.GONE)
            }

            // The user's currency balance decides which tip text is shown.
            val userCurrency = AppApplication.getmCurrentLoginAuth().user.currency
            val currencySum = userCurrency.sum

            requireView().findViewById<TextView>(R.id.tv_kown_price).setText(
                    ShopUtils.convertDisplayPriceWithColorForDrarolio(mActivity.applicationContext,
                            mChapterBean.knowledge.score, mPresenter.getGoldName(), R.color.colorShopMoney,
                            R.color.colorW1)
            )
            // 课程售价
            var knowledgePrice = mChapterBean.knowledge.price
            // Price in fen of the full score, replaced below by the shortfall when the balance is
            // short.
            var price = mPresenter.currency2Fen(mChapterBean.knowledge.score)
            // A score of 0 hides the tip line.
            if (mChapterBean.knowledge.score > 0) {
                requireView().findViewById<TextView>(R.id.tv_kown_tips).setVisibility(View.VISIBLE)
                // Example: score 100 and balance 30 give a shortfall of 70, converted by
                // currency2Fen and shown with convertPriceToStr; score 20 and balance 30 give the
                // enough-balance text.
                if (mChapterBean.knowledge.score > currencySum) {
                    mPresenter.currency2Fen(currencySum.toLong())
                    price = mPresenter.currency2Fen(mChapterBean.knowledge.score - currencySum)
                    requireView().findViewById<TextView>(R.id.tv_kown_tips).setText(
                            getString(R.string.kown_pay_score_not_enough,
                                    mPresenter.getGoldName(), currencySum, ShopUtils.convertPriceToStr(context, price)
                            )
                    )
                } else {
                    requireView().findViewById<TextView>(R.id.tv_kown_tips).setText(
                            getString(R.string.kown_pay_score_enough,
                                    mPresenter.getGoldName(), currencySum
                            )
                    )
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_kown_tips).setVisibility(View.GONE)
            }
        } else {
            // Unlocked view for authors, buyers and admins: bottom purchase bar and pay tips are
            // hidden, and paid content is loaded when present.
            requireView().findViewById<RelativeLayout>(R.id.ll_bottom_container).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_pay_tips).visibility = View.GONE

            if (mChapterBean.has_paid_content!!) {
                requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).setVisibility(View.VISIBLE)
                TSRichTextEditor.setWebLoadData(requireView().findViewById<TSRichTextEditor>(R.id.webview_pay), mChapterBean.paid_content)
            } else {
                requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).visibility = View.GONE
            }
        }
        setToolBarLeftImage(R.mipmap.ico_title_back_black)
        setToolBarRightImage(R.mipmap.topbar_more_black)

        // Refreshes prev and next enablement for the new chapter.
        nextOrLastButtionEnable()
        // In the locked case with no free content, no content is handed to a web view, so no load
        // callback will close the loading view; it is closed here.
        if (!isHasFree && !isAuthor && !mChapterBean.knowledge.isPurchased) {
            closeLoadingView()
        }
    }

    /**
     * Called by either web view; the first call closes loading and shows the prev/next bar.
     */
    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
        requireView().findViewById<LinearLayout>(R.id.ll_next_last).setVisibility(View.VISIBLE)
    }

    override fun onLoadError(error: WebResourceError?) {
        super.onLoadError(error)
    }

    /**
     * Shows the empty view with a retry click and the deleted frame, and resets the more icon.
     */
    override fun onResponseError(throwable: Throwable) {
        layzLoadEmptyView()
        requireView().findViewById<FrameLayout>(R.id.fl_deleted).visibility = View.VISIBLE
        setToolBarRightImage(0)
        closeLoadingView()
    }

    /**
     * 显示章节已删除视图
     */
    override fun chapterHasBeDeleted() {
        // Deleted chapter: back icon tinted white on a white toolbar, and the deleted frame covers
        // the content.
        setToolBarLeftImage(R.mipmap.ico_title_back_black, R.color.white)
        requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundResource(R.color.white)
        requireView().findViewById<FrameLayout>(R.id.fl_deleted).visibility = View.VISIBLE
    }

    /**
     * Loading is closed whenever a snackbar times out, so a failed action does not leave it
     * spinning.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        super.snackViewDismissWhenTimeOut(prompt)
        closeLoadingView()
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // The fragment may be detached by the time the snackbar ends, so nothing further runs
        // then.
        if (mActivity == null) {
            return
        }
        // Runs only after a successful delete, matched by the success message text.
        if (prompt == Prompt.SUCCESS && getString(R.string.delete_success) == message) {
            // With one chapter left the deleted one was the last, so the knowledge detail screen
            // is told to refresh as well.
            if (mChapterBean.knowledge.chapters_count.toInt() == 1) {
                EventBus.getDefault().post("", "event_update_drarolio_detail")
            }
            // The chapter list always refreshes, then this screen closes.
            EventBus.getDefault().post("", "event_update_chapter_list")
            mActivity.finish()
        }
    }

    /**
     * Stops a pending progress timer so it cannot reach the presenter after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (subscribtion != null) {
            subscribtion!!.unsubscribe()
        }
    }

    /**
     * Popup and web views are released while the view still exists, before super tears it down.
     */
    override fun onDestroyView() {
        dismissPop(mRightTopPopWindow)
        requireView().findViewById<TSRichTextEditor>(R.id.webview_free).destryWeb()
        requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).destryWeb()
        super.onDestroyView()
    }

    /**
     * Both web views resume rendering and timers before the base class resumes.
     */
    override fun onResume() {
        requireView().findViewById<TSRichTextEditor>(R.id.webview_free).onResume()
        requireView().findViewById<TSRichTextEditor>(R.id.webview_free).resumeTimers()

        requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).onResume()
        requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).resumeTimers()
        super.onResume()

    }

    /**
     * Mirrors onResume: web views and their timers pause before the base class.
     */
    override fun onPause() {
        requireView().findViewById<TSRichTextEditor>(R.id.webview_free).onPause()
        requireView().findViewById<TSRichTextEditor>(R.id.webview_free).pauseTimers()

        requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).onPause()
        requireView().findViewById<TSRichTextEditor>(R.id.webview_pay).pauseTimers()
        super.onPause()
    }

    /**
     * 空页面点击
     */
    fun onEmptyViewClick() {
        // Retry reloads the same chapter through the presenter.
        mPresenter.updateCurrentChapter(mChapterBean)
    }

    /**
     * 为emptyview 赋值
     */
    fun layzLoadEmptyView() {
        if (requireView().findViewById<EmptyView>(R.id.empty_view) != null) {
            requireView().findViewById<EmptyView>(R.id.empty_view).setErrorImag(R.mipmap.img_default_nothing)
            requireView().findViewById<EmptyView>(R.id.empty_view).setNeedTextTip(true)
            requireView().findViewById<EmptyView>(R.id.empty_view).setErrorType(1)
            requireView().findViewById<EmptyView>(R.id.empty_view).setErrorMessage(getString(R.string.no_data))
            requireView().findViewById<EmptyView>(R.id.empty_view).setNeedClickLoadState(true)
            requireView().findViewById<EmptyView>(R.id.empty_view).setEnabled(true)
        }
        RxView.clicks(requireView().findViewById<EmptyView>(R.id.empty_view))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onEmptyViewClick()
                }
    }

    /**
     * 初始化右上角弹框
     */

    private fun initRightTopPopWindow() {
        // Roles decide the five slots: 1 publish for an author of an unpublished chapter, 2 edit
        // for authors, 3 delete for authors or admins, 4 report for everyone else, 5 share for
        // published chapters; other slots get R.string.empty.
        val isAuthor = mChapterBean.knowledge.author_id == AppApplication.getMyUserIdWithdefault()
        val isKownMAdmin = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
        val firstShow: Boolean = isAuthor && !mChapterBean.published!!
        val lastShow: Boolean = isAuthor || isKownMAdmin
        mRightTopPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(if (firstShow) R.string.publish else R.string.empty))
                .item2Str(getString(if (isAuthor) R.string.edit else R.string.empty))
                .item3Str(getString(if (lastShow) R.string.delete else R.string.empty))
                .item4Str(getString(if (isAuthor || isKownMAdmin) R.string.empty else R.string.report))
                .item5Str(getString(if (mChapterBean.published!!) R.string.share_to_wechat else R.string.empty))
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        // Publishing goes through the presenter; the popup closes after the
                        // request is made.
                        mPresenter.publishChapter(mChapterBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                        // Edit captures the visible top of each web view as PNG bytes, stores them
                        // under the two preference keys, then opens the publish screen with the
                        // chapter; a null content leaves its bytes null.
                        var bytesFree: ByteArray? = null
                        if (mChapterBean.free_content != null) {
                            val webViewBitmap = requireView().findViewById<TSRichTextEditor>(R.id.webview_free)
                            bytesFree = getWebViewBitmap(webViewBitmap)
                        }
                        var bytesPay: ByteArray? = null
                        if (mChapterBean.paid_content != null) {
                            val webViewBitmap = requireView().findViewById<TSRichTextEditor>(R.id.webview_pay)
                            bytesPay = getWebViewBitmap(webViewBitmap)

                        }
                        SharePreferenceUtils.saveObject(context, "bundle_free_bitmap", bytesFree)
                        SharePreferenceUtils.saveObject(context, "bundle_pay_bitmap", bytesPay)

                        PublishChapterActivity.startPublishChapterActivity(context, mChapterBean.knowledge_id, mChapterBean)
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                        showDeleteTipPopupWindow(getString(R.string.delete_chapter), object : ActionPopupWindow.ItemClickListener {
                            override fun onItemClicked() {
                                // Deletion runs only after the confirmation popup is accepted; the
                                // admin flag goes to the presenter with the chapter.
                                mPresenter.deleteChapter(mChapterBean, isKownMAdmin)
                            }
                        }, true)
                    }
                })
                .item4ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        // Cover URL falls back to an empty string when the cover or its url is
                        // null, since the non-null assertions throw and are caught.
                        var coverImageUrl = ""
                        try {
                            coverImageUrl = mChapterBean.knowledge.cover!!.url!!
                        } catch (e: Exception) {
                            e.printStackTrace()
                            coverImageUrl = ""
                        }
                        ReportActivity.startReportActivity(context,
                                ReportResourceBean(mChapterBean.knowledge.user, mChapterBean.id!! .toString()+"", mChapterBean.title, coverImageUrl, mChapterBean.title, ReportType.CHAPTER))
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item5ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mPresenter.share(mChapterBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .build()
        mRightTopPopWindow!!.show()
    }

    /**
     * 获取webview 图片
     */
    private fun getWebViewBitmap(webView: WebView): ByteArray {
        // Captures the top of the web view through DeviceUtils and encodes it as PNG; PNG is
        // lossless, so the quality value 100 has no effect.
        val bitmap = DeviceUtils.captureWebViewTop(context, webView)
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val bytes = outputStream.toByteArray()
        return bytes
    }

    /**
     * 设置上下一章按钮是否可用
     */
    private fun nextOrLastButtionEnable() {
        // Enablement follows the prev and next links, which keeps the click handlers' non-null
        // assertions from firing.
        requireView().findViewById<TextView>(R.id.txt_last).isEnabled = mChapterBean.prev != null
        requireView().findViewById<TextView>(R.id.txt_next).isEnabled = mChapterBean.next != null

    }

    /**
     * 刷新章节详情
     */
    @Subscriber(tag = "event_update_chapter_detail")
    fun updateChapterDetail(string: String) {

        initChapterBean()
    }

    /**
     * 更新当前章节以及上下一章信息
     */
    private fun initChapterBean() {
        // Single entry for (re)loading: the presenter answers with updateCurrentChapterData or an
        // error callback.
        mPresenter.updateCurrentChapter(mChapterBean)
    }

    /**
     * knowledge_id may be null; getDrarolioId asserts it is not.
     */
    fun getChapterDrarolioId(): Long? {
        return mChapterBean.knowledge_id
    }


    override fun getChapterBean(): ChapterBean {
        return mChapterBean
    }

    /**
     * Author check by knowledge.user; a null user_id counts as not the author.
     */
    override fun isAuthor(): Boolean {
        val user = mChapterBean.knowledge.user
        return user.user_id != null && user.user_id == AppApplication.getMyUserIdWithdefault()
    }

    override fun getDrarolioId(): Long {
        return getChapterDrarolioId()!!
    }

    override fun setQueryChapterStatus(): Int? {
        // Authors query with null, everyone else with status 1.
        return if (mChapterBean.knowledge!!.author_id == AppApplication.getMyUserIdWithdefault()) null else 1
    }

    companion object {

        /**查询出作者相关信息
         * */
        const val DRAROLIO_AUTHOR = "knowledge.author"

        const val CHAPTER_PREV = "prev"

        const val CHAPTER_NEXT = "next"

        const val BUNDLE_CHAPTER_DATA = "bundle_chapter_data"

        /**
         * Arguments should carry a ChapterBean under BUNDLE_CHAPTER_DATA, which initView reads.
         */
        fun newInstance(bundle: Bundle?): ChapterDetailFragment {
            val languageListFragment = ChapterDetailFragment()
            languageListFragment.arguments = bundle
            return languageListFragment
        }
    }

    interface RefreshListener {
        fun onRefresh()
    }
}
