/*
 * Builds one tab of a home page. It fetches the tab's content through an injected presenter, then
 * fills an introduction with an image, a title and tags, a paged list of knowledge items with one
 * page per nav entry, and a grid of products. initView injects the presenter and wires every
 * listener. initData asks for the tab data, and the presenter answers through tabData,
 * otherKownData, onError or kownDataError. The flags isRefresh and isKwonRefresh, shared between
 * the refresh listener and those callbacks, decide whether a reply rebuilds the whole page or only
 * updates what is already shown.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding.view.RxView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.refresh.TSRefreshHeader
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.other.KownHomeOtherBean
import com.evratix.thinksnsplus.data.beans.knowledge.other.Nav
import com.evratix.thinksnsplus.data.beans.knowledge.other.Product
import com.evratix.thinksnsplus.data.beans.knowledge.other.Query
import com.evratix.thinksnsplus.data.beans.knowledge.other.Tag
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity
import com.evratix.thinksnsplus.modules.drarolio.homepage.other.adapter.OtherAidsAdapter
import com.evratix.thinksnsplus.modules.drarolio.homepage.other.adapter.OtherKownAdapter
import com.evratix.thinksnsplus.modules.drarolio.homepage.other.adapter.OtherTagsAdapter
import com.evratix.thinksnsplus.modules.drarolio.homepage.other.adapter.OtherViewpagerAdapter
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.DrarolioFilterActivity
import com.evratix.thinksnsplus.modules.drarolio.teacher_device.TeacherDeviceActivity
import com.evratix.thinksnsplus.modules.evdenex.tools.ToolsActivity
import com.evratix.thinksnsplus.modules.tool.common_chords.CommonChordsActivity
import com.evratix.thinksnsplus.modules.tool.common_chords.adapter.FlowLayoutManager
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlActivity
import com.evratix.thinksnsplus.modules.tool.customer_service.base.CustomerServiceActivity
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab.KnowmusicPractiveTabActivity
import com.evratix.thinksnsplus.modules.tool.metronome.MetronomeActivity
import com.evratix.thinksnsplus.modules.tool.music_knowledge.base.MusicKnowledgeActivity
import com.evratix.thinksnsplus.modules.tool.practice_song.base.PracticeSongListActivity

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Fragment that plays the View role of HomepageOtherContract. Every widget is looked up again
 * through requireView() each time it is used, so every method that touches views needs the
 * fragment's view to exist.
 */
class HomepageOtherFragment() :
        TSFragment<HomepageOtherContract.Presenter>(), HomepageOtherContract.View {

    /**
     * typeId and title are kept in the arguments, so the page the system builds again after a
     * rotation or a restore loads the same tab.
     */
    constructor(typeId : String, title : String) : this() {
        arguments = Bundle().apply { putString("typeId", typeId); putString("title", title) }
    }
    /**
     * typeId and title read back as an empty string when the arguments or the key are missing.
     */
    val typeId : String get() = arguments?.getString("typeId") ?: ""
    val title : String get() = arguments?.getString("title") ?: ""

    @Inject
    lateinit var presenter: HomepageOtherPresenter
    /**
     * Glide options shared by both image loads in tabData. The crop and the rounded corners are
     * added to them in initView.
     */
    val options = RequestOptions()
    /**
     * Set in initKownList. Its indices line up with adapters, and otherKownData and the refresh
     * listener depend on that.
     */
    lateinit var navs : List<Nav>
    lateinit var data: KownHomeOtherBean
    /**
     * True while the introduction is expanded to its full height, false while it is held at 120dp.
     */
    var isDisplay : Boolean = false
    /**
     * Set by the convert button, so the next refresh reloads only the current page's list. Cleared
     * by otherKownData and kownDataError.
     */
    var isKwonRefresh : Boolean = false
    /**
     * Set by a pull-to-refresh of the whole tab, so tabData and onError keep the existing content
     * instead of rebuilding it or showing the error view.
     */
    var isRefresh : Boolean = false
    /**
     * Whether the knowledge section and the product grid are shown. The header clicks in
     * initListener toggle them.
     */
    var isKownDisPlay = true
    var isaidsDisplay = true
    /**
     * Index of the selected ViewPager2 page, kept up to date by the page change callback.
     */
    var kwonindex : Int = 0
    /**
     * One OtherKownAdapter per nav, in nav order.
     */
    var adapters : MutableList<OtherKownAdapter> = mutableListOf()
    lateinit var otherTagsAdapter : OtherTagsAdapter
    lateinit var otherAisdAdapter : OtherAidsAdapter
    /**
     * Instrument filter handed to the "more" screen. It is empty on the first page.
     */
    var instrument_id: String? = ""
    /**
     * Half the screen height in pixels, the scroll depth past which the back-to-top button
     * appears.
     */
    var screenHeight: Int = ScreenUtils.getScreenHeight()/2

    companion object {
        /**
         * Factory that passes both values through the constructor that stores them in the
         * arguments.
         */
        fun initfragment( typeId : String, title : String): HomepageOtherFragment {
            return HomepageOtherFragment(typeId, title)
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_homepage_other
    }

    /**
     * Starts the first load. The reply comes back through tabData or onError.
     */
    override fun initData() {
        super.initData()
        presenter.getOtherTabData(typeId)
    }


    /**
     * Opens the screen that matches a tag's type string. A type that none of the branches names
     * does nothing.
     */
    private fun tagJumpToActivity(context: Context, type: String, query: Query?) {
        when(type) {
            "knowledge" -> {
                // A missing query or knowledge_id gives the detail screen id 0.
                DrarolioDetailActivity.startDrarolioDetailActivity(activity!!,
                    DrarolioBean().apply { id = query?.knowledge_id?.toLong() ?: 0L })
            }
            "knowledge_list" -> {
                // Passes on whichever of author_id and instrument_id are present. When neither is
                // present, no screen opens.
                if (query?.author_id != null && query.instrument_id != null) {
                    DrarolioFilterActivity.startDrarolioFilter(context, "课程", query.author_id,
                        null, query.instrument_id)
                } else if (query?.author_id != null) {
                    DrarolioFilterActivity.startDrarolioFilter(context, "课程", query.author_id, null
                        , null)
                } else if (query?.instrument_id != null) {
                    DrarolioFilterActivity.startDrarolioFilter(context, "课程", null
                        , null, query.instrument_id)
                }
            }

            "tool_practice" -> {
                KnowmusicPractiveTabActivity.startKnowmusicPractiveTab(context)
            }
            "tool_piano_chord" -> {
                CommonChordsActivity.startCommonChords(context)
            }
            "tool_metronome" -> {
                MetronomeActivity.startMetronome(context)
            }
            "tool_midi_controller" -> {
                ControlActivity.starControl(context)
            }
            "tool_musical_knowledge" -> {
                MusicKnowledgeActivity.startMusicKnowledge(context)
            }
            "tool_etude" -> {
                PracticeSongListActivity.startPracticeSongList(context)
            }
            "customer_service" -> {
                CustomerServiceActivity.startCustomerService(context)
            }
            "tool" -> {
                ToolsActivity.startActivitys(activity)
            }
        }
    }

    /**
     * Builds one page per nav. Only page 0 is filled at once, with data.content.knowledge_list.
     * The others start empty until otherKownData fills them. With three navs, adapters[0] holds
     * the list, 1 and 2 are empty, and the final loop sends three requests.
     */
    fun initKownList(navs: List<Nav>, data: KownHomeOtherBean) {
        this.navs = navs
        val list = mutableListOf<String?>()
        for (i in navs.indices) {
            list.add(navs[i].title)
            if (i == 0) {
                adapters.add(OtherKownAdapter(
                    context, data.content.knowledge_list))
            } else {
                adapters.add(OtherKownAdapter(
                    context, mutableListOf()))
            }
        }
        requireView().findViewById<ViewPager2>(R.id.other_content_vp).adapter =
                OtherViewpagerAdapter(context!!, adapters)
        requireView().findViewById<ViewPager2>(R.id.other_content_vp).setCurrentItem(kwonindex)
        // With the limit equal to the page count, every page is kept alive, so a list filled in
        // the background is ready when its tab is selected.
        requireView().findViewById<ViewPager2>(R.id.other_content_vp).offscreenPageLimit = navs.size
        requireView().findViewById<ViewPager2>(R.id.other_content_vp)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    kwonindex = position
                    // The filter is read from data.content.navs, not from this.navs, and page 0
                    // always maps to an empty filter.
                    instrument_id = if (position == 0)  "" else
                        "${data.content.navs[position].query.instrument}"
                }

            })
        // Labels each tab with the title of the nav at the same position, taken from the list
        // built above.
        TabLayoutMediator(requireView().findViewById(R.id.other_tab_layout),
            requireView().findViewById(R.id.other_content_vp)
        ) { tab, position -> tab.text = list[position] }.attach()
        // Every nav is requested, including the first, so page 0's preset list is replaced when
        // its reply arrives.
        for (i in navs.indices) {
            presenter.getOtherKownData(navs[i].path, navs[i].query)
        }
    }


    /**
     * Collapses the introduction to 120dp and sets the toggle to its collapsed look, the same
     * state as the collapse branch of the toggle click.
     */
    fun hidd() {
        requireView().findViewById<LinearLayout>(R.id.other_state_ll).background =
                context!!.resources.getDrawable(R.drawable.bg_kown_home_other_description)
        requireView().findViewById<TextView>(R.id.other_state_tv).text = "展开"
        requireView().findViewById<ImageView>(R.id.other_state_iv).setImageResource(R.mipmap.icon_kown_home_other_down)
        val params: ViewGroup.LayoutParams =
                requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams
        params.height = ConvertUtils.dp2px(120f)
        requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams = params
    }

    // Shows the expand/collapse toggle only when the introduction is taller than 120dp
    fun displayOrhidd() {
        // The listener runs on every layout pass. It removes itself only in the taller case, and
        // it must do so before collapsing. After collapsing, the height equals 120dp, fails the
        // greater-than test, and a later pass would hide the toggle.
        requireView().findViewById<LinearLayout>(R.id.introduction_ll).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (requireView().findViewById<LinearLayout>(R.id.introduction_ll).height > ConvertUtils.dp2px(120f)){
                    requireView().findViewById<LinearLayout>(R.id.introduction_ll).viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    requireView().findViewById<LinearLayout>(R.id.other_state_ll).visibility = View.VISIBLE
                    // Applies whichever state isDisplay already records, so a layout pass does not
                    // undo the user's choice.
                    if (isDisplay) {
                        requireView().findViewById<LinearLayout>(R.id.other_state_ll).background = null
                        requireView().findViewById<TextView>(R.id.other_state_tv).text = "收起"
                        requireView().findViewById<ImageView>(R.id.other_state_iv).setImageResource(R.mipmap.icon_kown_home_other_up)
                        val params: ViewGroup.LayoutParams =
                                requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams = params
                    }else{
                        requireView().findViewById<LinearLayout>(R.id.other_state_ll).background =
                                context!!.resources.getDrawable(R.drawable.bg_kown_home_other_description)
                        requireView().findViewById<TextView>(R.id.other_state_tv).text = "展开"
                        requireView().findViewById<ImageView>(R.id.other_state_iv).setImageResource(R.mipmap.icon_kown_home_other_down)
                        val params: ViewGroup.LayoutParams =
                                requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams
                        params.height = ConvertUtils.dp2px(120f)
                        requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams = params
                    }
                }else{
                    requireView().findViewById<LinearLayout>(R.id.other_state_ll).visibility = View.GONE
                }
            }
        })
    }

    /**
     * Expands the introduction to WRAP_CONTENT and sets the toggle to its expanded look.
     */
    fun display() {
        requireView().findViewById<LinearLayout>(R.id.other_state_ll).background = null
        requireView().findViewById<TextView>(R.id.other_state_tv).text = "收起"
        requireView().findViewById<ImageView>(R.id.other_state_iv).setImageResource(R.mipmap.icon_kown_home_other_up)
        val params: ViewGroup.LayoutParams =
                requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams = params
    }
    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Enables the center loading view that tabData and onError close with closeLoadingView.
     */
    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun setUseInputCommentView(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }


    /**
     * The Dagger injection must come before initListener, because the refresh listener calls
     * presenter.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        DaggerHomepageOtherPresenterComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getComponent())
            .homepageOtherPresenterModule(HomepageOtherPresenterModule(this))
            .build()
            .inject(this)
        // Applies center crop and 10dp rounded corners to every image loaded with options.
        options.transforms(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f)))
        // Load more is disabled, and the load-more listener below only finishes at once.
        requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout).setRefreshHeader(TSRefreshHeader(context!!))
        // Tags flow across lines. Products sit in a grid of three columns.
        requireView().findViewById<RecyclerView>(R.id.other_tags_rv).layoutManager = FlowLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.aids_other_rv).layoutManager = GridLayoutManager(context,3)
        initListener()

    }

    fun initListener() {
        // throttleFirst keeps the first tap of each one-second window and drops the rest, so
        // double taps do not toggle twice.
        RxView.clicks(requireView().findViewById<LinearLayout>(R.id.other_state_ll)).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Flips isDisplay and applies the matching height: 120dp when collapsing,
                // WRAP_CONTENT when expanding.
                if (isDisplay) {
                    isDisplay = false
                    requireView().findViewById<LinearLayout>(R.id.other_state_ll).background =
                            context!!.resources.getDrawable(R.drawable.bg_kown_home_other_description)
                    requireView().findViewById<TextView>(R.id.other_state_tv).text = "展开"
                    requireView().findViewById<ImageView>(R.id.other_state_iv)
                        .setImageResource(R.mipmap.icon_kown_home_other_down)
                    val params: ViewGroup.LayoutParams =
                            requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams
                    params.height = ConvertUtils.dp2px(120f)
                    requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams = params

                } else {
                    isDisplay = true
                    requireView().findViewById<LinearLayout>(R.id.other_state_ll).background = null
                    requireView().findViewById<TextView>(R.id.other_state_tv).text = "收起"
                    requireView().findViewById<ImageView>(R.id.other_state_iv).setImageResource(R.mipmap.icon_kown_home_other_up)
                    val params: ViewGroup.LayoutParams =
                            requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requireView().findViewById<LinearLayout>(R.id.introduction_ll).layoutParams = params
                }
            }
        RxView.clicks(requireView().findViewById<RelativeLayout>(R.id.show_display_ll)).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Hides or shows the knowledge section. The arrow points up while the section is
                // hidden.
                if (isKownDisPlay) {
                    isKownDisPlay = false
                    requireView().findViewById<ImageView>(R.id.other_arrow_iv).setImageResource(R.mipmap.icon_other_tab_up)
                    requireView().findViewById<LinearLayout>(R.id.kown_content_ll).visibility = View.GONE
                } else {
                    isKownDisPlay = true
                    requireView().findViewById<ImageView>(R.id.other_arrow_iv).setImageResource(R.mipmap.icon_other_tab_down)
                    requireView().findViewById<LinearLayout>(R.id.kown_content_ll).visibility = View.VISIBLE
                }

            }
        RxView.clicks(requireView().findViewById<RelativeLayout>(R.id.aids_show_display_ll)).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Same toggle pattern for the product grid.
                if (isaidsDisplay) {
                    isaidsDisplay = false
                    requireView().findViewById<ImageView>(R.id.aids_other_arrow_iv).setImageResource(R.mipmap.icon_other_tab_up)
                    requireView().findViewById<RecyclerView>(R.id.aids_other_rv).visibility = View.GONE
                } else {
                    isaidsDisplay = true
                    requireView().findViewById<ImageView>(R.id.aids_other_arrow_iv).setImageResource(R.mipmap.icon_other_tab_down)
                    requireView().findViewById<RecyclerView>(R.id.aids_other_rv).visibility = View.VISIBLE
                }

            }
        RxView.clicks(requireView().findViewById<ImageView>(R.id.other_back_top_iv)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // fullScroll with FOCUS_UP scrolls the ScrollView to its top.
                    requireView().findViewById<ScrollView>(R.id.other_scrollview).fullScroll(View.FOCUS_UP)
                }

        // The guard lets only one partial reload run at a time. isKwonRefresh is set before
        // autoRefresh, so the refresh listener takes the partial branch.
        RxView.clicks(requireView().findViewById<TextView>(R.id.other_convert_tv)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (!isKwonRefresh) {
                        isKwonRefresh = true
                        requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout).autoRefresh()
                    }
                }
        RxView.clicks(requireView().findViewById<TextView>(R.id.other_more_tv)).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Opens the filter screen for the current page's instrument_id, with empty author
                // and middle arguments.
                DrarolioFilterActivity.startDrarolioFilter(context!!, "课程", "", "", instrument_id)
            }

        requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout)
                .setOnRefreshListener {
                    // A partial reload requests only the selected page's path and query. Any other
                    // refresh reloads the whole tab with isRefresh set.
                    if (isKwonRefresh) {
                        if (navs != null) {
                            presenter.getOtherKownData(navs[kwonindex].path, navs!![kwonindex].query)
                        }
                    } else {
                        isRefresh = true
                        presenter.getOtherTabData(typeId)
                    }
                }

        requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout)
                .setOnLoadMoreListener {
                    requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout).finishLoadMore()
                }

        // Shows the button when scrolling down past half the screen height and hides it when
        // scrolling up to within 20dp of the top. On a 2000px-tall screen, it appears beyond
        // scrollY 1000.
        requireView().findViewById<ScrollView>(R.id.other_scrollview).setOnScrollChangeListener(
            View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY) {
                    if (scrollY > screenHeight) {
                        requireView().findViewById<ImageView>(R.id.other_back_top_iv).visibility = View.VISIBLE
                    }
                }
                if (scrollY < oldScrollY) {
                    if (scrollY < ConvertUtils.dp2px(20f)) {
                        requireView().findViewById<ImageView>(R.id.other_back_top_iv).visibility = View.GONE
                    }
                }
            })
    }

    /**
     * During a refresh, the loaded content stays instead of being swapped for the error view, and
     * the refresh header closes.
     */
    override fun onError() {
        closeLoadingView()
        requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout).finishRefresh()
        if (!isRefresh) {
            showLoadViewLoadError()
        }
    }

    /**
     * On the first load, builds the whole page. During a refresh, it only swaps the image, tags
     * and products into the existing adapters, leaving the title, the introduction and the pages
     * unchanged.
     */
    override fun tabData(data: KownHomeOtherBean?) {
        closeLoadingView()
        if (!isRefresh) {
            if (data != null) {

                // Falls back to a fixed heading when the title is null.
                if (data.content.info.title != null) {
                    requireView().findViewById<TextView>(R.id.introduction_tv1).text = data.content.info.title
                } else {
                    requireView().findViewById<TextView>(R.id.introduction_tv1).text = "简介"
                }
                requireView().findViewById<TextView>(R.id.introduction_tv).text = data.content.info.content

                Glide.with(context!!)
                    .applyDefaultRequestOptions(options)
                    .load(data.content.info.image)
                    .into(requireView().findViewById<ImageView>(R.id.other_image_iv))
                // The height check waits for a layout pass, so it can be registered before the
                // text has been measured.
                displayOrhidd()
                initKownList(data.content.navs, data)

                // Copied into a new mutable list, which is what OtherTagsAdapter receives.
                val list: MutableList<Tag> = mutableListOf()
                list.addAll(data.content.info.tags)
                otherTagsAdapter = OtherTagsAdapter(context, list)
                requireView().findViewById<RecyclerView>(R.id.other_tags_rv).adapter = otherTagsAdapter
                otherTagsAdapter.setOnTagClick( { t, u ->
                    tagJumpToActivity(context!!, t, u)
                })
                val productList: MutableList<Product> = mutableListOf()
                productList.addAll(data.content.product_list)
                otherAisdAdapter = OtherAidsAdapter(context!!, productList)
                // A product click opens TeacherDeviceActivity with that product's content, name
                // and link.
                otherAisdAdapter.setLitener {
                    TeacherDeviceActivity.startTeacherDevice(context!!, it.content, it.name, it.link)
                }
                requireView().findViewById<RecyclerView>(R.id.aids_other_rv).adapter = otherAisdAdapter
            } else {
                showLoadViewLoadError()
            }
        } else {
            if (data != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout).finishRefresh()
                Glide.with(context!!)
                    .applyDefaultRequestOptions(options)
                    .load(data.content.info.image)
                    .into(requireView().findViewById<ImageView>(R.id.other_image_iv))
                // Reuses the adapters built on the first load, so this branch needs tabData to
                // have succeeded once in first-load mode.
                otherTagsAdapter.tags = data.content.info.tags
                otherTagsAdapter.notifyDataSetChanged()
                otherAisdAdapter.products = data.content.product_list
                otherAisdAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears isKwonRefresh so the convert button can start another reload after a failure.
     */
    override fun kownDataError() {
        requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout).finishRefresh()
        isKwonRefresh = false
    }

    /**
     * Finds the page by comparing each nav's path with the reply's path. Every nav with an equal
     * path gets a copy of the list. A null list only closes the refresh header and clears the
     * flag.
     */
    override fun otherKownData(path: String,data: List<DrarolioBean>?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.other_refresh_layout).finishRefresh()
        isKwonRefresh = false
        if (data != null) {
            for (i in navs.indices){
                if (navs[i].path == path){
                    var list = mutableListOf<DrarolioBean>()
                    list.addAll(data)
                    adapters[i].knowledge_list = list
                    adapters[i].notifyDataSetChanged()
                   // The pager adapter is notified too, so its pages rebind to the updated
                   // adapter.
                   requireView().findViewById<ViewPager2>(R.id.other_content_vp).adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

}
