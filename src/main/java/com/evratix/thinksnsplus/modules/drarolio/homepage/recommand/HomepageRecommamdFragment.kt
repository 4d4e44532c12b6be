/*
 * Builds a home recommendation page from a `Content` object: a banner carousel, a two-row sideways
 * category grid, a hot course grid, a teacher course list, a "last read" row, shortcut entries and
 * a product grid. `initView` injects the presenter, sets layout managers, binds `content` in
 * `initialViewData`, wires clicks and scrolling in `intListener`, and then asks the presenter for
 * the extra tab data that `tabData` later receives. The host must supply the refresh and colour
 * lambdas through the two setters before a pull-to-refresh or a banner page change, because both
 * are invoked unguarded. After a refresh the host passes new data to `refreshData`.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.jakewharton.rxbinding.view.RxView
import com.umeng.analytics.MobclickAgent
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager
import com.evratix.baseproject.widget.refresh.TSRefreshHeader
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.Banner
import com.evratix.thinksnsplus.data.beans.knowledge.home.Content
import com.evratix.thinksnsplus.data.beans.knowledge.other.KownHomeOtherBean
import com.evratix.thinksnsplus.data.beans.knowledge.other.Product
import com.evratix.thinksnsplus.modules.home.actionnew.NewActionActivity
import com.evratix.thinksnsplus.modules.home.devicelist.DeviceListActivity
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity
import com.evratix.thinksnsplus.modules.drarolio.container.bannerAdapter.HomeBannerViewHolder
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity
import com.evratix.thinksnsplus.modules.drarolio.homepage.other.adapter.OtherAidsAdapter
import com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.adapter.HotKownAdapter
import com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.adapter.KownMenuTypeAdapter
import com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.adapter.OtherTeacherAdapter
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.DrarolioFilterActivity
import com.evratix.thinksnsplus.modules.drarolio.search_drarolio.SearchDrarolioActivity
import com.evratix.thinksnsplus.modules.drarolio.teacher_device.TeacherDeviceActivity
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterActivity
import com.evratix.thinksnsplus.modules.evdenex.tools.ToolsActivity
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.TangoRankinglistActivity
import com.evratix.thinksnsplus.modules.webview.H5PageActivity
import com.evratix.thinksnsplus.widget.banner.LiveTransformer
import kotlinx.android.synthetic.main.fragment_homepage_recommand.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements the `ViewPager` page-change callback so that the banner carousel can report each
 * selected page back to this page through `onPageSelected`.
 */
class HomepageRecommamdFragment() : TSFragment<HomepageRecommandContract.Presenter>(), HomepageRecommandContract.View, ViewPager.OnPageChangeListener {

    /**
     * The home data is kept in the arguments as JSON, so the page the system builds again after a
     * rotation or a restore shows the same data; this page keeps the data it was given.
     */
    constructor(content: Content) : this() {
        arguments = Bundle().apply { putString("content", Gson().toJson(content)) }
        // Keeps the object in the backing field so the first read of `content` does not parse the
        // JSON that was just written.
        this.content = content
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Forwards the selected banner's background colour only while `ischageBg` is true, which is
     * while the scroll position is at or above the banner. `changeListener` must already be set,
     * or the lateinit access throws.
     */
    override fun onPageSelected(position: Int) {
        if (ischageBg)
            changeListener(banners[position].bg_color)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    lateinit var typeAdapter: KownMenuTypeAdapter
    lateinit var hotKownAdapter: HotKownAdapter
    lateinit var otherTeacherAdapter: OtherTeacherAdapter
    lateinit var otherAisdAdapter: OtherAidsAdapter

    @Inject
    lateinit var presenter: HomepageRecommandPresenter

    /**
     * Cleared by the scroll listener once the view scrolls past `bannerBottom`, and set again by
     * the back-to-top tap.
     */
    var ischageBg = true
    /**
     * Half the screen height in pixels, fixed when the fragment is built. For a 2000 px screen it
     * is 1000, and the back-to-top button appears only after scrolling down past that point.
     */
    var screenHeight = ScreenUtils.getScreenHeight() / 2
    /**
     * Glide options with center-crop and 10 dp rounded corners; the transforms are added in
     * `initView`.
     */
    val options = RequestOptions()
    /**
     * Set through `setRefreshLitener` and invoked on every pull-to-refresh.
     */
    lateinit var refreshPageLitener: () -> Unit
    /**
     * Set through `setOnchangeListener` and called with a banner's `bg_color` string when a page
     * is selected.
     */
    lateinit var changeListener: (String) -> Unit
    lateinit var banners: List<Banner>
    var content: Content? = null
        get() = field ?: Gson().fromJson(arguments?.getString("content"), Content::class.java).also { field = it }
    /**
     * The banner's bottom edge as read during `initView`; the scroll listener compares `scrollY`
     * with it to decide whether banner colours should still drive the header.
     */
    var bannerBottom = 0
    /**
     * Chooses between the expanded and collapsed state when `displayOrhidd` finds the introduction
     * taller than 120 dp.
     */
    var isDisplay = false

    override fun showToolbar(): Boolean {
        return false
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun setUseInputCommentView(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    /**
     * The order matters. Injection must come before `presenter` is used. Layout managers are set
     * before `initialViewData` attaches adapters. The presenter request comes after
     * `initialViewData` because `tabData` writes into `hotKownAdapter`, which is created there.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        DaggerHomepageRecommandPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .homepageRecommandPresenterModule(HomepageRecommandPresenterModule(this))
                .build()
                .inject(this)
        // Converts 10 dp to pixels for the corner radius, so the rounding looks the same on every
        // screen density.
        options.transforms(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10F)))
        bannerBottom = banner_course.bottom
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setRefreshHeader(TSRefreshHeader(context!!))
        // With `HORIZONTAL` orientation, a span count of 2 gives two rows of category items that
        // scroll sideways.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        munu_type_rv.layoutManager = layoutManager
        munu_type_rv.setHasFixedSize(true)

        // Vertical grid with two columns for the hot courses.
        hot_kown_rv.layoutManager = GridLayoutManager(context, 2)
        hot_kown_rv.setHasFixedSize(true)

        tacher_rv.layoutManager = LinearLayoutManager(context)
        tacher_rv.setHasFixedSize(true)

        initialViewData()
        intListener()
        presenter.getOtherTabData("jalsaren")
        // Three-column grid for the products that `tabData` fills in.
        aids_home_rv.layoutManager=GridLayoutManager(context,3)

    }

    /**
     * Binds every section from `content`. Nothing happens when `content` is null, and the adapters
     * and `banners` then stay uninitialized.
     */
    fun initialViewData() {
        if (content != null) {
            banners = content!!.banners
            val images = ArrayList<String>()
            // Image URLs are collected in the same order as `banners`, so the index passed to the
            // click and page listeners points back into `content.banners`.
            for (i in 0 until banners.size)
                images.add(banners[i].image)
            banner_course.visibility = View.VISIBLE
            // Starts an auto-playing carousel that advances every 5000 ms with the scale
            // transformer.
            banner_course.setAutoPlay(true)
                    .setPages(images, HomeBannerViewHolder())
                    .setBannerStyle(7)
                    .setBannerAnimation(LiveTransformer.Scale2)
                    .setDelayTime(5000)
                    .start()
            // Hides the "last read" row when there is no chapter; `refreshData` can make it
            // visible again.
            if (content!!.last_read_chapter != null) {
                tv_name_title.text = content?.last_read_chapter?.knowledge?.title
                tv_subtitles.text = content?.last_read_chapter?.knowledge?.subtitle
            } else ll_course_lately.visibility = View.GONE
            typeAdapter = KownMenuTypeAdapter(context, content!!.categories)
            // A category tap opens the filter screen with the category name and id, leaving the
            // teacher and other filters empty.
            typeAdapter.settypeClick { id, name ->
                DrarolioFilterActivity.startDrarolioFilter(context!!, name, "", id.toString(), "")
            }
            munu_type_rv.adapter = typeAdapter
            hotKownAdapter = HotKownAdapter(context, content!!.knowledge_list)
            hotKownAdapter.setKownClick {
                DrarolioDetailActivity.startDrarolioDetailActivity(activity!!, it)
            }
            hot_kown_rv.adapter = hotKownAdapter
            otherTeacherAdapter = OtherTeacherAdapter(context, content!!.teacher_knowledge_list)
            otherTeacherAdapter.setKownClick {
                DrarolioDetailActivity.startDrarolioDetailActivity(activity!!, it)
            }
            // The "more" tap on a teacher opens the filter screen for that teacher's name and id.
            otherTeacherAdapter.setMoreClickListener { teach, teacherid ->
                DrarolioFilterActivity.startDrarolioFilter(context!!, teach, teacherid, "", "")
            }
            tacher_rv.adapter = otherTeacherAdapter
        }

    }

    /**
     * Registers every listener on the views. It runs after `initialViewData`, and each handler
     * reads `content` at the moment of the tap, not when it is registered.
     */
    fun intListener() {
        scooll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldscrollX, oldscrollY ->
            ischageBg = scrollY <= bannerBottom
            // Shows the button only while scrolling down past `screenHeight`, and hides it only
            // while scrolling up into the top 20 dp. Between those two bands the button keeps
            // whatever state it had.
            if (scrollY > oldscrollY && scrollY> screenHeight) {
                back_top_iv.visibility = View.VISIBLE
            }
            if (scrollY < oldscrollY && scrollY < ConvertUtils.dp2px(20F))
                back_top_iv.visibility = View.GONE
        })
        // The host reloads the data and is expected to call `refreshData`, which stops the refresh
        // header.
        refresh_layout.setOnRefreshListener {
            refreshPageLitener.invoke()
        }
        // `it` is the banner index. The event label uses `it + 1`, so the first banner is logged
        // as "banner1". The tap is logged to the analytics SDK and to the upload queue before
        // navigating.
        banner_course.setOnBannerClickListener {
            if (content != null) {
                val map = HashMap<String, String>()
                val num = (it + 1)
                map.put("buttonName", "首页" + "-" + "banner" + "-" + "banner" + (num))
                MobclickAgent.onEvent(getActivity(), "click_button", map)
                // The timestamp is formatted in UTC with a literal 'Z' suffix, so it does not
                // depend on the device time zone.
                LogUploadManager.getInstance().addTask(
                        LogUploadManager.convertToLogEntry(
                                "click",
                                "首页" + "-" + "banner" + "-" + "banner" + (num),
                                "info",
                                "点击了按钮", null, null,
                                null, null,
                                "" + AppApplication.getmCurrentLoginAuth().user_id.toString(), "" + AppApplication.getmCurrentLoginAuth().user.name,
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                                        .format(Date()), null, activity))
                val bean = DrarolioBean()
                // For web banners, an empty URL aborts the tap. Otherwise the login token is
                // appended with "&" when the URL already has a query and with "?" when it does
                // not, for example "page?a=1" becomes "page?a=1&token=T".
                if (this.content!!.banners[it].type .equals("webview")) {
                    if(this.content!!.banners[it].url.isEmpty())return@setOnBannerClickListener
                    H5PageActivity.startH5Page(requireActivity(), AppApplication.getmCurrentLoginAuth().token, this.content!!.banners[it].url
                            + (if (this.content!!.banners[it].url.contains("?")) "&" else "?") + "token=" + AppApplication.getmCurrentLoginAuth().token, this.content!!.banners[it].title)
                }
                else if (this.content!!.banners[it].type .equals("invite")){
                    MyCodeActivity.startMyCode(context)
                }
                else{
                    bean.id = this.content!!.banners[it].id.toLong()
                    DrarolioDetailActivity.startDrarolioDetailActivity(activity!!, bean)
                }
            }
        }
        // Routes banner page changes to `onPageSelected` above.
        banner_course.setOnPageChangeListener(this)
        // `throttleFirst` drops repeat taps within one second. `ischageBg` is reset before
        // scrolling, so the banner colour applies again without waiting for the scroll listener.
        RxView.clicks(back_top_iv).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ischageBg = true
            scooll_view.fullScroll(View.FOCUS_UP)
        }
        // Opens the search screen for courses.
        RxView.clicks(recommend_click_ll).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            SearchDrarolioActivity.startSearchDrarolio(context!!)
        }
        // Logs the tap in both places, then opens the filter screen with only a fixed title and no
        // filter values.
        RxView.clicks(hot_kown_more_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val map = HashMap<String, String>()
            map.put("buttonName", "首页" + "-" + "课程" + "-" + "更多课程")
            MobclickAgent.onEvent(getActivity(), "click_button", map)
            LogUploadManager.getInstance().addTask(
                    LogUploadManager.convertToLogEntry(
                            "click",
                            "首页" + "-" + "课程" + "-" + "更多课程",
                            "info",
                            "点击了按钮", null, null,
                            null, null,
                            "" + AppApplication.getmCurrentLoginAuth().user_id.toString(), "" + AppApplication.getmCurrentLoginAuth().user.name,
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                                    .format(Date()), null, activity))
            DrarolioFilterActivity.startDrarolioFilter(context!!, "热门课程", "", "", "")
        }
        RxView.clicks(ll_course_lately).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Opens the detail screen at the last read chapter of its course.
            if (content?.last_read_chapter != null && content?.last_read_chapter != null)
                DrarolioDetailActivity.startDrarolioDetailActivity(activity!!, content!!.last_read_chapter!!.knowledge, content!!.last_read_chapter!!)
        }

        // Opens the ranking list, with no logging.
        RxView.clicks(ll_ranking).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            TangoRankinglistActivity.startActivitys(activity)
        }


        // The next four shortcut entries share one pattern: log a "click_button" event and an
        // upload entry with a fixed label, then open their screen.
        RxView.clicks(ll_mymusical).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val map = HashMap<String, String>()
            map.put("buttonName","首页-金刚区-我的乐器")
            MobclickAgent.onEvent(activity, "click_button", map)
            LogUploadManager.getInstance().addTask(
                    LogUploadManager.convertToLogEntry(
                            "click",
                            "首页-金刚区-我的乐器",
                            "info",
                            "点击了按钮", null, null,
                            null,
                            null,
                            "" + AppApplication.getmCurrentLoginAuth().user_id.toString(), "" + AppApplication.getmCurrentLoginAuth().user.name,
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                                    .format(Date()), null, activity))
            // Opens the device list.
            DeviceListActivity.startActivitys(activity)
        }
        RxView.clicks(ll_action).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val map = HashMap<String, String>()
            map.put("buttonName","首页-金刚区-活动")
            MobclickAgent.onEvent(activity, "click_button", map)
            LogUploadManager.getInstance().addTask(
                    LogUploadManager.convertToLogEntry(
                            "click",
                            "首页-金刚区-活动",
                            "info",
                            "点击了按钮", null, null,
                            null,
                            null,
                            "" + AppApplication.getmCurrentLoginAuth().user_id.toString(), "" + AppApplication.getmCurrentLoginAuth().user.name,
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                                    .format(Date()), null, activity))
            // Opens the activity list.
            NewActionActivity.startActivitys(activity)
        }
        RxView.clicks(ll_tools).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val map = HashMap<String, String>()
            map.put("buttonName","首页-金刚区-工具")
            MobclickAgent.onEvent(activity, "click_button", map)
            LogUploadManager.getInstance().addTask(
                    LogUploadManager.convertToLogEntry(
                            "click",
                            "首页-金刚区-工具",
                            "info",
                            "点击了按钮", null, null,
                            null,
                            null,
                            "" + AppApplication.getmCurrentLoginAuth().user_id.toString(), "" + AppApplication.getmCurrentLoginAuth().user.name,
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                                    .format(Date()), null, activity))
            // Opens the tools screen.
            ToolsActivity.startActivitys(activity)
        }
        RxView.clicks(ll_qiandao).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val map = HashMap<String, String>()
            map.put("buttonName","首页-金刚区-签到")
            MobclickAgent.onEvent(activity, "click_button", map)
            LogUploadManager.getInstance().addTask(
                    LogUploadManager.convertToLogEntry(
                            "click",
                            "首页-金刚区-签到",
                            "info",
                            "点击了按钮", null, null,
                            null,
                            null,
                            "" + AppApplication.getmCurrentLoginAuth().user_id.toString(), "" + AppApplication.getmCurrentLoginAuth().user.name,
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                                    .format(Date()), null, activity))
            // Passes the current user to the points center.
            PointsCenterActivity.startPointsCenter(activity,AppApplication.getmCurrentLoginAuth().user)
        }
    }

    override fun onError() {

    }

    /**
     * Stops the refresh header first, then replaces `content`, so later banner and "last read"
     * taps use the new data. It rebinds only the categories, the teacher list and the "last read"
     * row; the banners and the hot course list keep their old items. It needs the adapters created
     * in `initialViewData`.
     */
    fun refreshData(content: Content) {
        refresh_layout.finishRefresh()
        this.content = content
        typeAdapter.categories = content.categories
        typeAdapter.notifyDataSetChanged()
        otherTeacherAdapter.teacherKown = content.teacher_knowledge_list
        otherTeacherAdapter.notifyDataSetChanged()

        // Sets `VISIBLE` explicitly, because an earlier bind may have hidden the row.
        if (content.last_read_chapter != null) {
            ll_course_lately.visibility = View.VISIBLE
            tv_name_title.text = content.last_read_chapter?.knowledge?.title
            tv_subtitles.text = content.last_read_chapter?.knowledge?.subtitle
        } else ll_course_lately.visibility = View.GONE

    }

    companion object {
        /**
         * Goes through the constructor, so the content is also stored in the arguments.
         */
        fun initfragment(content: Content): HomepageRecommamdFragment {
            val result = HomepageRecommamdFragment(content)
            return result
        }
    }

    /**
     * Collapses the introduction to a fixed 120 dp and switches the toggle to its "expand" label
     * and arrow.
     */
    fun hidd() {
        tv_other_state_.text = "展开"
        iv_other_state_.setImageResource(R.mipmap.icon_kown_home_other_down2)
        var params = ll_introduction.getLayoutParams()
        params.height = ConvertUtils.dp2px(120F)
        ll_introduction.setLayoutParams(params)
    }

    //显示控件
    fun display() {
        // Clears the toggle row's background and lets the introduction wrap its full height.
        ll_other_state.background = null
        tv_other_state_.text = "收起"
        iv_other_state_.setImageResource(R.mipmap.icon_kown_home_other_up2)
        var params = ll_introduction.getLayoutParams()
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        ll_introduction.setLayoutParams(params)
    }
    /**
     * Waits for layout passes until the introduction is taller than 120 dp. At that point the
     * listener removes itself first and shows the toggle, so the collapse to 120 dp that follows
     * cannot trigger it again. While the content stays short, the toggle stays hidden and the
     * listener keeps running on every layout.
     */
    fun displayOrhidd() {
        ll_introduction.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (ll_introduction.getHeight() > ConvertUtils.dp2px(120F)) {
                    ll_introduction.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    ll_other_state.visibility = View.VISIBLE
                if(isDisplay) display() else hidd()
                } else ll_other_state.visibility = View.GONE
            }
        })
    }

    /**
     * Layout inflated by the base fragment as the page body.
     */
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_homepage_recommand
    }

    /**
     * Must be called before the user can pull to refresh.
     */
    fun setRefreshLitener(refreshPageLitener: () -> Unit) {
        this.refreshPageLitener = refreshPageLitener
    }

    /**
     * Must be called before the banner can change page.
     */
    fun setOnchangeListener(changeListener: (String) -> Unit) {
        this.changeListener = changeListener
    }
    fun refreshJianjie(data: KownHomeOtherBean) {
    }

    lateinit var playTitle:String
    lateinit var playUrl:String

    /**
     * A null result is ignored. Each call builds a new product adapter from a copy of
     * `product_list`, and a product tap opens the teacher device screen with its content, name and
     * link. The hot course list is then replaced by the `knowledge_list` from this response.
     */
    override fun tabData(data: KownHomeOtherBean?) {
        if(data!=null){
            val datas =ArrayList<Product>()
            datas.addAll(data.content.product_list)
            otherAisdAdapter=OtherAidsAdapter(context!!,datas)
            otherAisdAdapter.setLitener { TeacherDeviceActivity.startTeacherDevice(context!!,it.content,it.name,it.link) }
            aids_home_rv.adapter=otherAisdAdapter
            if(data.content!=null ) {
                hotKownAdapter.hotKowns = data.content.knowledge_list
                hotKownAdapter.notifyDataSetChanged()
            }
        }

    }
}
