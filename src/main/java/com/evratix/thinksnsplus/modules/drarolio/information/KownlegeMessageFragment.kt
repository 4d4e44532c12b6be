/*
 * Shows one course's detail page: a header with title, chapter and order counts, author avatar and
 * name, and a follow button, then the course description as HTML in a WebView, and an optional
 * image banner below. The course bean comes in through the fragment arguments. initView reads it,
 * fills the header through setTitleData, builds the image popup, and then creates and loads the
 * WebView into llall. Other screens feed the banner with setUrageIamge and setUrageUrl followed by
 * notifyBanner, feed the popup through getSheetMusicImage, and receive EventBus posts tagged
 * "FOLLOW" and "SHEETMUSICIMAGE". Any method that uses requireView must run only after the view
 * exists.
 */
package com.evratix.thinksnsplus.modules.drarolio.information

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.ApiConfig
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean
import com.evratix.thinksnsplus.modules.drarolio.detail.container.SheetMusicImagePopup
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListContract
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.sheetmusic.musician.MusicianActivity
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.youth.banner.Banner
import org.simple.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * Open, so subclasses can replace setKownlegeOrderCount.
 */
open class KownlegeMessageFragment : TSFragment<DrarolioListContract.Presenter>() {
    companion object {
        const val BUNDLE_DATA_DRAROLIO = "bundle_data_drarolio"
        /**
         * The bundle becomes the arguments as given. If it is null, initView skips reading the
         * bean and does not build imagePopup.
         */
        fun newInstance(bundle: Bundle?): KownlegeMessageFragment {
            val fragment = KownlegeMessageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaced with a fresh instance on every configureWebView call, and kept here so loadRichText
     * can load into it and attach it.
     */
    private var webView: WebView? = null
    /**
     * Creates a new WebView with a wrap_content height, so it grows to the height of its content
     * inside the llall column.
     */
    private fun configureWebView() {
        // 在 Fragment 中创建 WebView
        webView = WebView(activity!!).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // 基础设置
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false

                // Together these lay the page out at a wide viewport and scale it down to fit the
                // view's width. Zoom is disabled above, so users cannot rescale it.
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = false
                allowContentAccess = false

                // 优化排版
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

                // 非 HTTPS 加载支持
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
            }

            // 页面加载监听
            webViewClient = object : WebViewClient() {
                // Hides the llhint placeholder once the HTML has finished. It returns early when
                // the fragment's view is already gone, because the callback can still arrive after
                // that.
                override fun onPageFinished(view: WebView, url: String?) {
                    val rootView = this@KownlegeMessageFragment.view ?: return
                    if (rootView.findViewById<LinearLayout>(R.id.llhint) != null) {
                        rootView.findViewById<LinearLayout>(R.id.llhint).visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * Depends on mDrarolioBean already being assigned, which initView does just before calling
     * this.
     */
    private fun iniDrarolioDta() {
        configureWebView()
        loadRichText(mDrarolioBean.getdescription())
    }

    /**
     * Wraps the description fragment in a full HTML document whose CSS forces images and videos to
     * 100% width with auto height, so wide media shrinks to the column. The base URL resolves
     * relative src paths. The WebView is then appended to llall, so each call adds one more view
     * there.
     */
    private fun loadRichText(originalHtml: String) {
        // 1. 定义CSS样式
        val externalCss =
            "<style>img {   width: 100% !important;   height: auto !important;   max-width: ${ScreenUtils.getScreenWidth()}px !important;}video {   width: 100% !important;   height: auto !important;}body {   margin: 0;   padding: 8px;   word-wrap: break-word;}</style>"

        // 2. 插入CSS到HTML
        val processedHtml =
            "<html><head><style type='text/css'>img { width: 100% !important; height: auto !important; }video { width: 100% !important; height: auto !important; }body { margin:0; padding:0; }</style></head><body>" +
                    originalHtml + "</body></html>"

        // 3. 加载处理后的HTML
        webView!!.loadDataWithBaseURL(
            ApiConfig.APP_DOMAIN_TEST, // 基础URL用于解析相对路径
            processedHtml,  // 使用完整的HTML
            "text/html",
            "UTF-8",
            null
        )
        requireView().findViewById<LinearLayout>(R.id.llall).addView(webView)
    }

    /**
     * Removes every child of llall, including the WebView. Nothing here adds it back unless
     * iniDrarolioDta runs again. requireView throws if the view is gone.
     */
    fun backTop() {
        if (requireView().findViewById<LinearLayout>(R.id.llall) != null) {
            requireView().findViewById<LinearLayout>(R.id.llall).removeAllViews()
        }
    }

    /**
     * Only assigned when arguments are non-null. getSheetMusicImage and the detail_note_tv4 click
     * both use it.
     */
    lateinit var imagePopup: SheetMusicImagePopup
    private lateinit var mDrarolioBean: DrarolioBean
    override fun initView(rootView: View?) {
        super.initView(rootView)
        BarUtils.setStatusBarLightMode(
            activity!!, false
        )
        requireView().findViewById<TextView>(R.id.tv_kown_desc2).requestFocus()
        if (arguments != null) {
            // Falls back to an empty DrarolioBean when the bundle lacks the parcelable, so later
            // reads of fields such as title and id still have a bean.
            mDrarolioBean = arguments!!.getParcelable<DrarolioBean>(BUNDLE_DATA_DRAROLIO) ?: DrarolioBean()
            mDrarolioBean?.let {
                setTitleData(mDrarolioBean)
            }
            imagePopup = SheetMusicImagePopup(activity!!)
            // Each load-more request posts the course id and the listener's argument, both as
            // strings, under the "SHEETMUSICIMAGE" tag.
            imagePopup.setonLoadMoreDataListener {
                mDrarolioBean?.let { bean ->
                    EventBus.getDefault()
                        .post(arrayOf(bean.id.toString(), it.toString()), "SHEETMUSICIMAGE")
                }
            }
        }
        // Runs after the bean is set, because loadRichText reads its description.
        iniDrarolioDta()
        // 视图建好前收到的催更轮播
        if (mUrageImages.isNotEmpty()) {
            notifyBanner()
        }
    }

    /**
     * 催更轮播：图片是 drawable，第 0 张是按钮（没有链接），其后第 i 张打开 mUrageUrls[i - 1]
     */
    private var mUrageImages: MutableList<Int> = ArrayList()
    /**
     * Needs at least one entry fewer than mUrageImages. Otherwise tapping the last image indexes
     * past the end of this list.
     */
    private var mUrageUrls: MutableList<String> = ArrayList()
    private var mUrageBanner: Banner? = null

    /**
     * Stores the caller's list itself, so the caller's later changes show up on the next
     * notifyBanner. It does not refresh the banner by itself.
     */
    fun setUrageIamge(images: MutableList<Int>) {
        mUrageImages = images
    }

    fun setUrageUrl(urls: MutableList<String>) {
        mUrageUrls = urls
    }

    /**
     * 按 setUrageIamge / setUrageUrl 给的数据刷新正文下方的催更轮播；视图还没建好时由 initView 刷新
     */
    fun notifyBanner() {
        // Creates the banner once and keeps reusing it, and each call only updates its images. It
        // is appended to llall's parent, after the children already there. Height is screen width
        // × 400 / 1080 in integer math: 1080 px gives 400, and 720 px gives 266.
        val rootView = view ?: return
        if (mUrageBanner == null) {
            val body = rootView.findViewById<LinearLayout>(R.id.llall).parent as ViewGroup
            val banner = Banner(requireContext())
            banner.setImageLoader(BannerImageLoaderUtil())
            banner.setOnBannerListener { position ->
                if (position > 0) {
                    RealAdvertListBean.handleAdervtClick(mActivity, mUrageUrls[position - 1], mDrarolioBean.title)
                }
            }
            // 宽高比与课程轮播一致
            body.addView(banner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getScreenWidth(context) * 400 / 1080))
            mUrageBanner = banner
        }
        mUrageBanner!!.update(mUrageImages)
    }


    /**
     * The first batch builds the popup's tabs and pager. Later batches are appended only if their
     * gallery is non-empty. imagePopup must already exist.
     */
    fun getSheetMusicImage(data: KownSheetImageBean, isFrist: Boolean) {
        if (isFrist) {
            imagePopup.setTablayoutAndViewpager(data)
        } else {
            if (!data.music_score_gallery.isEmpty()) {
                imagePopup.setAdapterData(data.music_score_gallery)
            }
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_kowndelag_pngtext
    }

    /**
     * This page turns off the base fragment's status view, toolbar and toolbar divider.
     */
    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Same text as in setTitleData, but the order count comes from the argument instead of the
     * bean's orders_count.
     */
    open fun setKownlegeOrderCount(currentOrder: Long) {
        requireView().findViewById<TextView>(R.id.bt_learn_num2).text =
            ShopUtils.getColorText(
                getString(
                    R.string.drarolio_learn_num,
                    mDrarolioBean.chapters_count,
                    currentOrder
                ), R.color.colorW3, R.color.colorW3
            )
    }

    /**
     * 设置主课程信息
     **/
    public fun setTitleData(mDrarolioBean: DrarolioBean) {
        // The field is set at once, but the UI work is posted to tv_kown_desc2's queue, so it runs
        // on the main thread after pending layout. Inside, the parameter shadows the field, so the
        // click handlers keep reading the bean passed to this call.
        this.mDrarolioBean = mDrarolioBean
        requireView().findViewById<TextView>(R.id.tv_kown_desc2).post {
            mDrarolioBean?.let {
                requireView().findViewById<TextView>(R.id.tv_kown_desc2).text = it.title
                requireView().findViewById<TextView>(R.id.bt_learn_num2).text =
                    ShopUtils.getColorText(
                        getString(
                            R.string.drarolio_learn_num,
                            it.chapters_count,
                            it.orders_count
                        ), R.color.colorW3, R.color.colorW3
                    )
                if (it.user != null) {
                    requireView().findViewById<TextView>(R.id.tv_user_name2).text =
                        it.user!!.name
                    requireView().findViewById<TextView>(R.id.fensi_tv2).text =
                        "${it.user.extra.followers_count}粉丝"
                    ImageUtils.loadCircleUserHeadPicWithBorder(
                        it.user!!,
                        requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar2),
                        resources.getDimensionPixelOffset(R.dimen.border),
                        ContextCompat.getColor(context!!, R.color.topic_text_color),
                        resources.getDimensionPixelOffset(R.dimen.right_tool_user_avatar)
                    )
                }
                requireView().findViewById<TextView>(R.id.bt_learn_num2).text =
                    ShopUtils.getColorText(
                        getString(
                            R.string.drarolio_learn_num,
                            it.chapters_count,
                            it.orders_count
                        ), R.color.colorW3, R.color.colorW3
                    )
                when (it.has_music_score) {
                    // Value 0 hides both buttons. Values 1 and 2 only show detail_note_tv3 and
                    // leave detail_note_tv4 as the layout has it. Any other value changes neither.
                    0 -> {//后台没有料就显示都不显示 只显示文字
                        requireView().findViewById<TextView>(R.id.detail_note_tv3).visibility=View.GONE
                        requireView().findViewById<TextView>(R.id.detail_note_tv4).visibility=View.GONE
                    }
                    1 -> {//只有音符没有图片料就显示音符
                        requireView().findViewById<TextView>(R.id.detail_note_tv3).visibility=View.VISIBLE
                    }
                    2 -> {//有全部料就显示 文字，音符，图片
                        requireView().findViewById<TextView>(R.id.detail_note_tv3).visibility=View.VISIBLE

                    }
                }
                // throttleFirst passes only the first click in each one-second window, so a quick
                // double tap opens the page once.
                RxView.clicks(requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar2))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        if (mDrarolioBean.user != null) {
                            PersonalCenterFragment
                                .startToPersonalCenter(context, mDrarolioBean.user)
                        }
                    }
                RxView.clicks(requireView().findViewById<TextView>(R.id.tv_user_name2))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        if (mDrarolioBean.user != null) {
                            PersonalCenterFragment
                                .startToPersonalCenter(context, mDrarolioBean.user)
                        }
                    }
                // The follow action is only posted to the "FOLLOW" subscriber. This fragment
                // changes nothing about the button until setTitleData runs again.
                RxView.clicks(requireView().findViewById<TextView>(R.id.iv_user_follow2))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        if (mDrarolioBean?.user != null) {
                            EventBus.getDefault().post(mDrarolioBean, "FOLLOW")
                        }
                    }
                RxView.clicks(requireView().findViewById<TextView>(R.id.detail_note_tv3))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // Opens MusicianActivity with the course id, a fixed label and the value
                        // 1.
                        MusicianActivity.starMusician(
                            context!!,
                            mDrarolioBean.id.toString(),
                            "单曲课",
                            1
                        )
                    }
                RxView.clicks(requireView().findViewById<TextView>(R.id.detail_note_tv4))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        imagePopup.show()
                    }


                if (mDrarolioBean.user != null) {
                    requireView().findViewById<TextView>(R.id.tv_user_name2)
                        .setText(mDrarolioBean.user?.name)
                    ImageUtils.loadCircleUserHeadPicWithBorder(
                        mDrarolioBean.user!!,
                        requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar2),
                        resources.getDimensionPixelOffset(R.dimen.border),
                        ContextCompat.getColor(context!!, R.color.topic_text_color),
                        resources.getDimensionPixelOffset(R.dimen.right_tool_user_avatar)
                    )
                    requireView().findViewById<TextView>(R.id.bt_learn_num2).text =
                        ShopUtils.getColorText(
                            getString(
                                R.string.drarolio_learn_num,
                                it.chapters_count,
                                it.orders_count
                            ), R.color.colorW3, R.color.colorW3
                        )
                }
                // The button has three styles. With no user or isFollower false, it shows the
                // unfollowed style and "+关注". With both isFollower and isFollowing true, it shows
                // followed_eachother. With isFollower alone, it shows followed.
                if (mDrarolioBean.user == null || !mDrarolioBean.user!!.isFollower) {
                    requireView().findViewById<TextView>(R.id.iv_user_follow2)
                        .setBackgroundResource(
                            R.drawable.bg_kown_unfollow
                        )
                    requireView().findViewById<TextView>(R.id.iv_user_follow2).setText("+关注")
                    requireView().findViewById<TextView>(R.id.iv_user_follow2)
                        .setTextColor(context?.resources!!.getColor(R.color.c_2596DF))
                } else {
                    if (mDrarolioBean.user!!.isFollower && mDrarolioBean.user!!.isFollowing) {//互相关注
                        requireView().findViewById<TextView>(R.id.iv_user_follow2)
                            .setBackgroundResource(R.drawable.bg_kown_follow)
                        requireView().findViewById<TextView>(R.id.iv_user_follow2)
                            .setText(R.string.followed_eachother)
                        requireView().findViewById<TextView>(R.id.iv_user_follow2)
                            .setTextColor(context?.resources!!.getColor(R.color.c_2596DF))
                    } else {
                        requireView().findViewById<TextView>(R.id.iv_user_follow2)
                            .setBackgroundResource(R.drawable.bg_kown_follow)
                        requireView().findViewById<TextView>(R.id.iv_user_follow2)
                            .setText(R.string.followed)
                        requireView().findViewById<TextView>(R.id.iv_user_follow2)
                            .setTextColor(context?.resources!!.getColor(R.color.c_2596DF))
                    }
                }

            }
        }
    }

    /**
     * Only replaces the field and redraws nothing. Handlers from an earlier setTitleData still
     * read the bean they captured, so call setTitleData to refresh the follow button.
     */
    public fun updateFollowState(mDrarolioBean: DrarolioBean) {
        this.mDrarolioBean = mDrarolioBean
    }
}
