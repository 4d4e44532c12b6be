/*
 * Shows one chapter of a paid column: the chapter title, plus its free rich-text content loaded
 * into a web view, with previous/next buttons that follow the chapter's prev and next links.
 * initView reads the chapter from the fragment arguments, and initData then fills the views
 * through setupContent and attaches listeners once through bindListeners, so initView must run
 * first or the lateinit chapter stays unset. Both web views report their document height, which is
 * converted and applied as the view's layout height, and the initial-load callback closes the
 * center loading view and reveals the navigation row. A coordinator-layout behavior recolors the
 * custom toolbar as the header scrolls, and the buy button opens the order screen for the
 * chapter's column unless that column carries a deleted_at value.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jakewharton.rxbinding.view.RxView
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.KownChapterBean
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.ChapterListContract
import com.evratix.thinksnsplus.modules.drarolio.order.DrarolioOrderActivity
import com.evratix.thinksnsplus.widget.coordinatorlayout.ChapterDetailBehavior
import kotlinx.android.synthetic.main.fragment_chapter_detail.*
import rx.Subscription
import java.util.concurrent.TimeUnit

/**
 * Serves as a ChapterListContract view and receives the rich-text editor's initial-load callback
 * through onAfterInitialLoad.
 */
class KnowledgeDetailFragment : TSFragment<ChapterListContract.Presenter>(), ChapterListContract.View, TSRichTextEditor.AfterInitialLoadListener {
    private var popupWindow: ActionPopupWindow? = null
    private var orderBean: DrarolioOrderBean? = null
    /**
     * 付费专栏的某个章节
     */
    private lateinit var chapter: ChapterBean

    /**
     * 付费专栏
     */
    private var knowledge: DrarolioBean? = null
    /**
     * Assigned from the app bar's layout params in bindListeners and then used with !!, so the app
     * bar in this layout must carry a ChapterDetailBehavior.
     */
    var behavior: ChapterDetailBehavior? = null
    /**
     * Follows the current chapter, so the reported column id is read again after each prev/next
     * step replaces chapter.
     */
    override val drarolioId: Long?
        get() = chapter?.knowledge_id

    override fun usePermisson(): Boolean {
        return true
    }

    var subscription: Subscription? = null

    /**
     * The center loading view stays up until onAfterInitialLoad or a snack timeout closes it.
     */
    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setToolBarBackgroud(): Int {
        return android.R.color.transparent
    }

    override fun setUseRewardSuccessView(): Boolean {
        return true
    }

    /**
     * The base toolbar is hidden because the layout supplies its own rl_toolbar with iv_back and
     * iv_more, which the scroll behavior recolors.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_chapter_detail
    }

    override fun initView(rootView: View) {
        // The arguments must be present, because chapter is lateinit and is assigned only inside
        // this block; a bundle without the parcelable falls back to an empty ChapterBean.
        arguments?.let {
            chapter = it.getParcelable(CHAPTER_DATA_KEY) ?: ChapterBean()
        }
        tv_name.setTextColor(Color.BLACK)
        // Pushes the deleted-notice overlay below the custom toolbar and the status bar; for
        // example, a 48px toolbar plus a 24px status bar gives a 72px top margin.
        val topMargin = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
        (fl_deleted.layoutParams as RelativeLayout.LayoutParams).setMargins(0, topMargin, 0, 0)
    }


    /**
     * setupContent runs here and again on every prev/next click, while bindListeners runs only
     * here, so its listeners are attached exactly once.
     */
    override fun initData() {
        super.initData()
        setupContent()
        bindListeners()
    }

    /**
     * Renders whichever chapter is current: the title goes to both the header and the toolbar
     * name, and the arrow states are recomputed from the new chapter's links.
     */
    private fun setupContent() {
        tv_chapter_title.text = chapter.title
        tv_name.text=chapter.title
        // An empty or null free_content hides the free web view instead of loading a blank
        // document into it.
        if (!chapter?.free_content.isNullOrEmpty()) {
            with(webview_free) {
                visibility = View.VISIBLE
                TSRichTextEditor.loadContent(this, chapter.free_content)
            }
        } else {
            webview_free.visibility = View.GONE
        }

        setToolBarLeftImage(R.mipmap.ico_title_back_black)
        setToolBarRightImage(R.mipmap.topbar_more_black)


        updateNavigationState()
    }


    private fun bindListeners() {
        webview_free.setAfterInitialLoadListener(this)
        webview_pay.setAfterInitialLoadListener(this)


        // The editor reports the document height; it is converted with ConvertUtils.dp2px and
        // applied in a posted task, so the resize runs on the UI thread rather than inside the
        // callback.
        webview_free.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(editorSizeBean)
                try {
                    webview_free.post {
                        val layoutParams = webview_free.layoutParams
                        layoutParams.height = ConvertUtils.dp2px(context, editorSizeBean.height.toFloat())
                        webview_free.requestLayout()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewDocReadyCallBack(editorSizeBean)

            }

            override fun onDataCompletedCallBack(url: String?) {
                super.onDataCompletedCallBack(url)
            }
        })

        // Same height handling as the free view, applied to the paid-content web view.
        webview_pay.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewsetDocSizeCallBack(editorSizeBean)
                try {
                    webview_pay.post {
                        val layoutParams = webview_pay.layoutParams
                        layoutParams.height = ConvertUtils.dp2px(context, editorSizeBean.height.toFloat())
                        webview_pay.requestLayout()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {
                super.onWebViewDocReadyCallBack(editorSizeBean)

            }

            override fun onDataCompletedCallBack(url: String?) {
                super.onDataCompletedCallBack(url)
            }
        })

        // Applied only when the X5 extension is available; a null extension skips the video
        // setting for that view.
        if (webview_free.x5WebViewExtension != null) {
            val b = Bundle()
            b.putBoolean("supportLiteWnd", false)
            webview_free.x5WebViewExtension.invokeMiscMethod("setVideoParams", b);
        }

        if (webview_pay.x5WebViewExtension != null) {
            val b = Bundle()
            b.putBoolean("supportLiteWnd", false)
            webview_pay.x5WebViewExtension.invokeMiscMethod("setVideoParams", b);
        }

        // Throttled to one click per second, and each button is enabled only while its link is
        // non-null, so chapter is replaced by an existing neighbour and the whole view is rebuilt.
        RxView.clicks(txt_last).throttleFirst(1, TimeUnit.SECONDS).subscribe { chapter = chapter.prev; setupContent() }
        RxView.clicks(txt_next).throttleFirst(1, TimeUnit.SECONDS).subscribe { chapter = chapter.next; setupContent() }

        // The back icon delegates to the base setLeftClick; the subscription is throttled and ends
        // with the fragment lifecycle.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle<Void>()).subscribe { setLeftClick() }
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle<Void>()).subscribe {
            chapter.knowledge
        }

        // The behavior comes from the app bar's CoordinatorLayout params, so the cast depends on
        // the layout declaring ChapterDetailBehavior.
        val appBarLayoutParams: CoordinatorLayout.LayoutParams = al_appbar.layoutParams as CoordinatorLayout.LayoutParams
        behavior = appBarLayoutParams.behavior as ChapterDetailBehavior?
        behavior!!.setOnRefreshChangeListener(object : ChapterDetailBehavior.onRefreshChangeListener {
            // Above a progress of 0.4 the toolbar turns solid white with a divider line, and at or
            // below it the toolbar takes the behavior's bgColor with the line hidden; for example,
            // 0.5 gives the white bar and 0.3 uses bgColor.
            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                tv_name.setTextColor(titleColor)
                if (point > 0.4) {
                    rl_toolbar.setBackgroundResource(R.color.white)
                    v_line_toolbar.visibility = View.VISIBLE

                } else {
                    v_line_toolbar.visibility = View.GONE
                    rl_toolbar.setBackgroundColor(bgColor)
                }
            }

            override fun onRefreshShow() {

            }

            // Stops the refresh animation and hides it; the image's drawable must be an
            // AnimationDrawable, or the cast throws.
            override fun stopRefresh() {
                (iv_goods_detail_refresh.drawable as AnimationDrawable).stop()
                iv_goods_detail_refresh.visibility = View.GONE

            }

            override fun doRefresh() {

            }
        })

        // A column whose deleted_at is empty or null counts as live and opens
        // DrarolioOrderActivity with the column under the drarolio_data key; any other value shows
        // the deleted warning instead.
        RxView.clicks(tv_kown_buy).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Void>()).subscribe {
            val knownledge: DrarolioBean = chapter.knowledge
            if (TextUtils.isEmpty(knownledge.deleted_at)) {
                val intent = Intent(mActivity, DrarolioOrderActivity::class.java)
                val bundle = Bundle()
                knownledge.let {
                    bundle.putParcelable("drarolio_data", chapter.knowledge)
                }
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                showSnackWarningMessage(getString(R.string.drarolio_has_deleted))
            }
        }
    }

    /**
     * Closes the center loading view when a snack times out, so a warning shown before the content
     * loads does not leave the spinner on screen.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        super.snackViewDismissWhenTimeOut(prompt)
        closeLoadingView()
    }

    /**
     * Enables each arrow only when the current chapter links to that neighbour; for example, a
     * chapter with a null prev disables txt_last.
     */
    private fun updateNavigationState() {
        txt_last.isEnabled = chapter.prev != null
        txt_next.isEnabled = chapter.next != null
    }

    // 这一页不购买、不列章节：列表页的回调不用
    override fun joinKownData(data: DrarolioOrderBean, isChapter: Boolean) {
    }

    override fun setCurrentDrarolio(data: DrarolioBean) {
    }

    override fun setChapterData(data: KownChapterBean) {
    }

    override fun setError() {
    }

    override fun setUserinfo(userinfo: UserInfoBean, isFrist: Boolean) {
    }

    override fun getListDatas(): MutableList<ChapterBean> {
        TODO("Not yet implemented")
    }

    fun getPage(): Int {
        TODO("Not yet implemented")
    }

    override fun setQueryChapterStatus(): Int? {
        TODO("Not yet implemented")
    }

    fun setPage(page: Int) {
        TODO("Not yet implemented")
    }

    override fun onCacheResponseSuccess(data: MutableList<ChapterBean>?, isLoadMore: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onNetResponseSuccess(data: MutableList<ChapterBean>?, isLoadMore: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onResponseError(throwable: Throwable?, isLoadMore: Boolean) {
        TODO("Not yet implemented")
    }

    override fun refreshData(datas: MutableList<ChapterBean>?) {
        TODO("Not yet implemented")
    }

    override fun refreshData() {
        TODO("Not yet implemented")
    }

    override fun refreshData(index: Int) {
        TODO("Not yet implemented")
    }

    override fun startRefrsh() {
        TODO("Not yet implemented")
    }

    override fun showStickyMessage(msgContent: String?) {
        TODO("Not yet implemented")
    }

    override fun showStickyHtmlMessage(html: String) {
        TODO("Not yet implemented")
    }

    override fun hideStickyMessage() {
        TODO("Not yet implemented")
    }

    override fun notifyItemRangeInserted(poistion: Int, count: Int) {
        TODO("Not yet implemented")
    }

    override fun refreshRangeData(start: Int, count: Int) {
        TODO("Not yet implemented")
    }

    override fun hideRefreshState(isLoadMore: Boolean, success: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Both web views register this fragment, so each call from either view closes the loading view
     * and shows the prev/next row.
     */
    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
        ll_next_last.visibility = android.view.View.VISIBLE
    }

    override fun onLoadError(e: WebResourceError?) {
        super.onLoadError(e)
    }

    companion object {
        /**
         * The bundle given to newInstance must hold the ChapterBean under this key for initView to
         * read it.
         */
        const val CHAPTER_DATA_KEY = "bundle_chapter_data"
        const val PREV_KEY = "prev"
        const val NEXT_KEY = "next"
        const val AUTHOR_KEY = "knowledge.author"
        /**
         * The bundle is set as the fragment's arguments exactly as passed, so a null bundle leaves
         * the arguments null.
         */
        fun newInstance(bundle: Bundle?): KnowledgeDetailFragment {
            val fragment = KnowledgeDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
