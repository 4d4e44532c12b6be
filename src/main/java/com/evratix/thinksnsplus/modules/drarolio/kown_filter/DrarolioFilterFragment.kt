/*
 * Shows a paged, filterable list of DrarolioBean items, together with a keyword search panel and
 * an inline video player. initView builds one shared query map from intent extras and fixed
 * defaults. Pull-to-refresh, the load-more footer, the scroll listener, condition-popup picks and
 * onResume all rewrite map["page"] and call the presenter's filterData. The presenter answers
 * through filterData, filterDataError and filterCondition. The isloadmore flag, set before each
 * request, decides whether a result replaces the list or is appended to it. Search runs on its own
 * path from getSearchKownData to SearchKownData, and EventBus is registered in initView and
 * unregistered in onDestroy.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.refresh.TSRefreshFooter
import com.evratix.baseproject.widget.refresh.TSRefreshHeader
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterConditionBean
import com.evratix.thinksnsplus.data.beans.knowledge.search_kown.SearchKownBean
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.adapter.FilterConditionPopup
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.adapter.FilterContentAdapter
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.adapter.FilterTabAdapter
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity
import com.evratix.thinksnsplus.modules.drarolio.search_drarolio.SearchKownAdapter
import com.evratix.thinksnsplus.modules.drarolio.search_drarolio.SearchDrarolioActivity
import com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail.SearchDrarolioDetailActivity
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer
import com.evratix.thinksnsplus.modules.sheetmusic.newmusician.NewMusicianActivity
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView

import kotlinx.android.synthetic.main.fragment_drarolio_filter.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import rx.functions.Action1

/**
 * Acts as the contract's View and as the player's listener; the presenter arrives through
 * setPresenter, and every list request goes through it.
 */
class DrarolioFilterFragment() : TSFragment<DrarolioFilterContract.Presenter>(), DrarolioFilterContract.View, SheetPlayerContainer.OnSheetPlayerLisener {
    lateinit var filterConditionPopup: FilterConditionPopup
    lateinit var tabAdapter: FilterTabAdapter
    lateinit var filterContentAdapter: FilterContentAdapter

    /**
     * One-based page index, kept as a string in map["page"] before each request: refresh and
     * onResume set it to 1, and both load-more paths add 1.
     */
    var page: Int = 1
    /**
     * Query parameters sent with every filterData call. A value is null when its intent extra is
     * missing, and popup picks write their condition type straight in as a key.
     */
    val map: MutableMap<String, String?> = HashMap()

    /**
     * Starts as the intent extra and is overwritten by popup picks of type "instrument_id";
     * filterData reads it to decide whether collect states are fetched.
     */
    var instrument_id: String? = null
    var author_id: String? = null
    var category_id: String? = null
    var has_music_score: String? = null

    //重置数据的时候用到，标记是刷新还是加载更多
    var isloadmore: Boolean = false
    /**
     * Asks for the filter tabs and for a list page built from the current map; nothing is
     * requested while no presenter is set.
     */
    override fun initData() {
        super.initData()
        if (mPresenter != null) {
            mPresenter.filterConditionData()
            mPresenter.filterData(map)
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // The no-network layout shows or hides from the network flag as it stands when the view is
        // built.
        if (!AppApplication.isNetWorkState) {
            ll_no_network_mine.visibility = View.VISIBLE
        } else {
            ll_no_network_mine.visibility = View.GONE
        }
        // Recovery acts only if the network is back: it hides the layout, and autoRefresh fires
        // the refresh listener from initListener, which reloads page 1.
        ll_no_network_mine.setOnReFreshListener(object : NoNetworkLinearLayout.OnReFreshListener {
            override fun onRefreshNetWork() {
                //检查网络
                if (AppApplication.isNetWorkState) {
                    ll_no_network_mine.visibility = View.GONE
                    filter_refresh_layout.autoRefresh()
                }
            }
        })
        // Registration is needed for the SHOUCANGKNOWLEDGE subscriber below; onDestroy undoes it.
        EventBus.getDefault().register(this)
        MusicPlayMIDView.getInstance().hideWindowView()
        author_id = activity?.intent?.getStringExtra("author_id")
        category_id = activity?.intent?.getStringExtra("category_id")
        instrument_id = activity?.intent?.getStringExtra("instrument_id")
        has_music_score = activity?.intent?.getStringExtra("has_music_score")

        // Default query: a fresh screen asks for page "1", 10 items, statu "1", ordered first by
        // topped_at and then by updated_at, both descending.
        map["page"] = page.toString()
        map["order"] = "topped_at desc, updated_at desc"
        map["limit"] = "10"
        map["statu"] = "1"
        map["author_id"] = author_id
        map["category_id"] = category_id
        map["instrument_id"] = instrument_id
        map["has_music_score"] = has_music_score

        filterConditionPopup = FilterConditionPopup(context!!)
        // The type string doubles as the map key. For example, picking value v under type "order"
        // sets map["order"] = v and retitles that tab. autoRefresh then goes through the refresh
        // listener, which resets page to 1 so the new filter starts from the first page.
        filterConditionPopup.setConditionclick { type, title, value ->

            if (type == "instrument_id") {
                instrument_id = value
            }

            tabAdapter.setTabTitle(type, title)
            tabAdapter.notifyDataSetChanged()
            map[type] = value
            filter_refresh_layout.autoRefresh()
        }
        // Closing the popup resets the tab highlight and hides the dimming background shown by the
        // tab click.
        filterConditionPopup.setDemissClick {
            tabAdapter.setState()
            filter_bg_view.visibility = View.GONE
        }
        filter_refresh_layout.setRefreshFooter(TSRefreshFooter(context))
        filter_refresh_layout.setRefreshHeader(TSRefreshHeader(context!!))
        // Starts empty; filterData clears or appends to its data list.
        filterContentAdapter = FilterContentAdapter(context!!, arrayListOf<DrarolioBean>(), true,true)
        filterContentAdapter.setPageType("1")


        // If a non-empty has_music_score extra was passed, the musician screen opens with the item
        // id; otherwise the detail screen opens. Either way the tapped position is stored.
        filterContentAdapter.setitmeClickListener { data, i ->

            if (!has_music_score.isNullOrEmpty()) {
                NewMusicianActivity.starMusician(context!!, data.id.toString(), "单曲课", 1)
            } else {
                CauseDetailActivity.startActivitys(this@DrarolioFilterFragment.activity, data)
            }

            lastpoaition = i
        }
        // Stops the floating MIDI playback first so only one source plays. It also stores url and
        // title, which fullVedio needs later.
        filterContentAdapter.setVideoListener { url, titel ->
            MusicPlayMIDView.getInstance().stopPlyay()
            playUrl = url
            playTitle = titel
            filter_player_layout.visibility = View.VISIBLE
            filter_player_layout.startPlayUrl(playUrl)
        }
        filter_content_rv.layoutManager = LinearLayoutManager(context)
        filter_content_rv.adapter = filterContentAdapter
        filter_player_layout.setOnSheetPlayerLisener(this)

        // The screen height in pixels becomes the distance threshold for loading more while
        // scrolling.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        threshold = dm.heightPixels
        filter_content_rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scrolls of LOAD_THRESHOLD (100 px) or less per event are ignored.
                if (dy <= LOAD_THRESHOLD) return
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // 获取最后一个子View
                val lastVisibleItem = recyclerView.getChildAt(recyclerView.childCount - 1)
                // The gap between the list's bottom edge and the last child's bottom edge; it is
                // negative while that child sticks out below. Example: a list height of 1800 and a
                // child bottom of 2000 give -200, which is under a threshold of 2340.
                val query = recyclerView.height - lastVisibleItem.bottom
                // isLoading blocks a second request until filterData answers, and isLastPage stops
                // loading after an empty load-more page. The next page number is written to the
                // map before the call.
                if (!isLoading && !isLastPage && query < threshold && dy > 0) {
                    isloadmore = true
                    page += 1
                    map["page"] = page.toString()
                    mPresenter.filterData(map)
                    isLoading = true
                }
            }
        })

        // The search panel gets its own refresh layout and adapter, separate from the filter list.
        smartrefresh_search.setRefreshHeader(TSRefreshHeader(context!!))
        smartrefresh_search.setRefreshFooter(TSRefreshFooter(context!!))
        recycleview_search.layoutManager = LinearLayoutManager(context)
        searchAdapter = SearchKownAdapter(context, arrayListOf<DrarolioBean>())
        searchAdapter.setKownClick {
            CauseDetailActivity.startActivitys(this@DrarolioFilterFragment.activity, it)
        }
        // Opens the detail screen for one group, passing the last searched keyword.
        searchAdapter.setMoreClick { title, i, s ->
            SearchDrarolioDetailActivity.startSearchDrarolioDetail(context!!, keyword, title, i.toString(), s)
        }
        // Same play flow as the list's video listener: stop MIDI playback, store url and title,
        // show the player.
        searchAdapter.setTrySeeClick { url, title ->
            MusicPlayMIDView.getInstance().stopPlyay()
            playUrl = url
            playTitle = title
            filter_player_layout.visibility = View.VISIBLE
            filter_player_layout.startPlayUrl(playUrl)
        }
        recycleview_search.adapter = searchAdapter
        initListener()
    }

    var lastpoaition = -1

    /**
     * Hands the current play position to the full-screen screen; the position it reports back
     * arrives in onActivityResult.
     */
    override fun fullVedio(schedule: Int) {
        SheetMusicVideoActivity.startSheetMusicVideo(activity, schedule, playUrl, playTitle)
    }

    override fun setLeftClick() {
        super.setLeftClick()
        requireActivity().finish()
    }

    override fun setCenterTitle(): String? {
        return activity?.intent?.getStringExtra("title")
    }


    /**
     * A null refresh layout means the view is gone, so the callback stops there.
     */
    override fun SearchKownData(data: SearchKownBean?) {
        if (smartrefresh_search == null) {
            return
        }
        smartrefresh_search.finishRefresh()
        // The result list is rebuilt with top_list first and group_list after it. If data is null
        // the list is still cleared, but the adapter is not notified and no visibility changes.
        kownList.clear()
        if (null != data) {
            if (data.top_list != null && !data.top_list.isEmpty()) {
                kownList.addAll(data?.top_list!!)
            }
            if (data.group_list != null && !data.group_list.isEmpty()) {
                kownList.addAll(data?.group_list!!)
            }
            searchAdapter.data = kownList
            searchAdapter.notifyDataSetChanged()
            // Hides the searching animation that the search button shows, then switches between
            // the results and the default panel depending on whether anything came back.
            ll_searchanima.visibility = View.GONE
            if (!kownList.isEmpty()) {
                recycleview_search.visibility = View.VISIBLE
                search_ll.visibility = View.GONE
            } else {
                recycleview_search.visibility = View.GONE
                search_ll.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Releases the player together with the view that holds it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        filter_player_layout.destory()
    }

    fun initListener() {
        // A refresh always asks for page 1 in replace mode.
        filter_refresh_layout.setOnRefreshListener {
            isloadmore = false
            page = 1
            map["page"] = page.toString()
            if (mPresenter != null) {
                mPresenter.filterData(map)
            }
        }

        // The footer path goes the same way as the scroll path but has no isLoading guard.
        filter_refresh_layout.setOnLoadMoreListener {
            isloadmore = true
            page++
            map["page"] = page.toString()
            mPresenter.filterData(map)
        }

        tv_search.setOnClickListener { SearchDrarolioActivity.startSearchDrarolio(context!!) }

        // Only the keyboard's search action counts, and blank or whitespace-only input is ignored.
        // The trimmed keyword is kept for the panel's refresh and for the detail screen.
        RxTextView.editorActionEvents(fragment_goods_search_edittext).subscribe(object : Action1<TextViewEditorActionEvent> {
            override fun call(textViewEditorActionEvent: TextViewEditorActionEvent) {
                if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                    val str = fragment_goods_search_edittext.text.toString()
                    if (TextUtils.isEmpty(str.trim())) {

                    } else {
                        keyword = fragment_goods_search_edittext.text.toString().trim()
                        //隐藏默认 展示搜索回馈
                        search_ll.visibility = View.GONE
                        smartrefresh_search.visibility = View.VISIBLE
                        mPresenter.getSearchKownData(keyword)
                        KeyboardUtils.hideSoftInput(activity!!)
                    }
                }
            }
        })
        // Search results are not paged: load-more just ends its spinner, and refresh repeats the
        // query for the stored keyword.
        smartrefresh_search.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                smartrefresh_search.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.getSearchKownData(keyword)

            }

        })
        // Emptying the field sets keyword to "" and swaps the search panel back for the main
        // content. The clear icon shows only while there is text.
        fragment_goods_search_edittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    keyword = ""
                    ll_drarolio.visibility = View.VISIBLE
                    smartrefresh_search.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(s)) {
                    iv_clear.visibility = View.VISIBLE
                } else {
                    iv_clear.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Setting an empty text triggers the watcher above, which resets the panel.
        iv_clear.setOnClickListener { fragment_goods_search_edittext.setText("") }
        // The search button is visible only while the field has focus.
        fragment_goods_search_edittext.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    tv_bt_search.visibility = View.VISIBLE
                } else {
                    tv_bt_search.visibility = View.GONE
                }
            }

        })
        // Same as the keyboard action, but it also shows the searching animation and hides stale
        // results until SearchKownData answers.
        tv_bt_search.setOnClickListener {
            val str = fragment_goods_search_edittext.text.toString()
            if (TextUtils.isEmpty(str.trim())) {
            } else {
                keyword = fragment_goods_search_edittext.text.toString().trim()
                //展示搜索中动画
                ll_searchanima.visibility = View.VISIBLE
                recycleview_search.visibility = View.GONE
                search_ll.visibility = View.GONE
                smartrefresh_search.visibility = View.VISIBLE
                mPresenter.getSearchKownData(keyword)
                KeyboardUtils.hideSoftInput(activity!!)
            }
        }
    }


    /**
     * Builds the tab row: the grid uses one column per condition, so 3 conditions give 3 columns
     * on a single row. A null smartrefresh_search is the sign that the view is gone.
     */
    override fun filterCondition(data: List<FilterConditionBean>) {
        closeLoadingView()
        if (smartrefresh_search == null) {
            return
        }
        iv_bg.visibility = View.GONE
        lottie.visibility = View.GONE
        filter_condition_rv.layoutManager = GridLayoutManager(context, data.size)
        tabAdapter = FilterTabAdapter(context!!, data)
        // Opens the popup with the value already chosen for that type, or " " when the key is
        // missing or its value is null.
        tabAdapter.setTabClick {

            if (map.keys.contains(it.type)) {
                //已有的
                filterConditionPopup.show(it, map[it.type] ?: " ", filter_refresh_layout)
            } else {
                filterConditionPopup.show(it, " ", filter_refresh_layout)
            }
            filter_bg_view.visibility = View.VISIBLE
        }

        //默认查询参数 对tab标签title 进行重新填充
        map["instrument_id"]?.let { id ->
            data.forEach {
                if (it.type == "instrument_id") {
                    for (val1 in it.option_values) {
                        if (id == val1.value) {
                            tabAdapter.setTabTitle("instrument_id", val1.title)
                            break
                        }
                    }
                }
            }
        }
        map["order"]?.let { id ->
            data.forEach {
                if (it.type == "order") {
                    for (val1 in it.option_values) {
                        if (id == val1.value) {
                            tabAdapter.setTabTitle("order", val1.title)
                            break
                        }
                    }
                }
            }
        }
        filter_condition_rv.adapter = tabAdapter
    }

    /**
     * True from the scroll-triggered request until filterData returns.
     */
    private var isLoading: Boolean = false
    private var threshold: Int = 0
    /**
     * Set when a load-more page comes back empty; the scroll listener then stops asking.
     */
    var isLastPage: Boolean = false
    var kownList: MutableList<DrarolioBean> = mutableListOf()

    /**
     * In refresh mode the list is cleared and the refresh spinner ends. In load-more mode items
     * are appended and the footer spinner ends.
     */
    override fun filterData(data: List<DrarolioBean>?) {
        Log.d("========", "成功-------------")
        closeLoadingView()
        if (smartrefresh_search == null) {
            return
        }
        iv_bg.visibility = View.GONE
        lottie.visibility = View.GONE
        isLoading = false
        if (!isloadmore) {
            Log.d("========", "舒刷新-------------")
            //刷新模式
            filter_refresh_layout.setEnableLoadMore(true)
            // The player is paused and hidden because the list it was opened from is being
            // rebuilt.
            filter_player_layout.pause()
            filter_player_layout.visibility = View.GONE
            filterContentAdapter.data?.clear()
            filter_refresh_layout.finishRefresh()
        } else {
            Log.d("========", "加载-------------")
            filter_refresh_layout.finishLoadMore()
        }
        // A null or empty page turns off the footer. Example: if page 3 returns 0 items while
        // loading more, isLastPage becomes true and the items already shown stay.
        if (data != null && data.size > 0) {
            Log.d("========", "有数据-------------")
            filterContentAdapter.data?.addAll(data)
            filterContentAdapter.notifyDataSetChanged()
        } else {
            Log.d("========", "无数据-------------")
            if (isloadmore) {
                isLastPage = true
            }
            filter_refresh_layout.setEnableLoadMore(false)
        }
        // The no-data image depends on the total item count, not on the size of this page.
        if (filterContentAdapter.data?.size!! > 0) {
            filter_nodata_iv.visibility = View.GONE
            filter_content_rv.visibility = View.VISIBLE
        } else {
            filter_nodata_iv.visibility = View.VISIBLE
            filter_content_rv.visibility = View.GONE
        }
        Log.d("========", "kkklkkkkkkkkk-------------")

        data?.let {
            Log.d("========", "${if ("RELEASE" == "TEST") "3" else "1"}======hhhhhh====${instrument_id}")
            // Collect states are requested only when instrument_id, as a string, starts with "1"
            // or "2". A null id becomes "null" and never matches.
            if ("${instrument_id}".startsWith("1")||"${instrument_id}".startsWith("2")) {
                //加载收藏数据
                mPresenter.getCollectState(it)
            }
        }


    }


    /**
     * Only the spinner for the current mode ends; the list and page are left as they were.
     */
    override fun filterDataError() {
        closeLoadingView()
        if (smartrefresh_search == null) {
            return
        }
        iv_bg.visibility = View.GONE
        lottie.visibility = View.GONE
        if (!isloadmore) {
            filter_refresh_layout.finishRefresh()
        } else {
            filter_refresh_layout.finishLoadMore()
        }
    }

    override fun setPresenter(presenter: DrarolioFilterContract.Presenter?) {
        mPresenter = presenter
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }


    /**
     * iv_bg is checked for null because this can arrive after the view is gone.
     */
    override fun onErrer() {
        closeLoadingView()
        showLoadViewLoadError()
        if (iv_bg != null) {
            iv_bg.visibility = View.GONE
            lottie.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_drarolio_filter
    }


    lateinit var playUrl: String
    lateinit var playTitle: String

    /**
     * After the full-screen video returns RESULT_OK, the inline player seeks to the reported
     * "process" position, but only when it is above 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            data!!.getIntExtra("process", 0).apply {
                if (this > 0) {
                    filter_player_layout.setProcess(this)
                }
            }
        }
    }

    /**
     * Playback stops when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        filter_player_layout.pause()
    }

    override fun playerPause() {
    }

    override fun playstart(duration: Int) {
    }

    override fun playerPlay() {
    }

    override fun playLoadingEnd(loadEnd: Int) {
    }

    override fun playLoading(loadEnd: Int) {
    }

    override fun playingEnd(currentPosition: Int) {
    }

    /**
     * Resumes playback and shows the player controls.
     */
    override fun playerEvt() {
        filter_player_layout.resume()
        filter_player_layout.showCtrl()
    }

    override fun close() {
    }

    /**
     * Each resume reloads page 1 in replace mode, so the list and collect states are fresh after
     * returning from a detail screen.
     */
    override fun onResume() {
        super.onResume()

        isloadmore = false
        page = 1
        map["page"] = 1.toString()
        if (mPresenter != null) {
            mPresenter.filterData(map)
        }

    }

    /**
     * Triggered through EventBus by the "SHOUCANGKNOWLEDGE" tag. It stores the item so
     * updateCollection knows which one to recheck, then sends the collect request.
     */
    @Subscriber(tag = "SHOUCANGKNOWLEDGE")
    fun shoucangDrarolio(knowledge: DrarolioBean) {
        knowledgeCurrent = knowledge
        mPresenter.doCollect(knowledge)
    }

    lateinit var knowledgeCurrent: DrarolioBean
    /**
     * The isChanged value is not read; only the stored item has its collect state fetched again.
     */
    override fun updateCollection(isChanged: Boolean) {
        val kownlist: MutableList<DrarolioBean> = mutableListOf()
        kownlist.add(knowledgeCurrent)
        mPresenter?.getCollectState(kownlist)
    }

    /**
     * Passes the presenter's map of item id to collected flag on to the list adapter.
     */
    override fun onState(collectMap: HashMap<Long, Boolean>?) {
        if (filterContentAdapter != null) {
            filterContentAdapter.setState(collectMap)
        }
    }


    /**
     * Null before the first search, and "" after the field is cleared.
     */
    var keyword: String? = null

    lateinit var searchAdapter: SearchKownAdapter

    private val LOAD_THRESHOLD = 100 // item项预加载的阈值，

    private val LOAD_INTERVAL: Long = 500
    private val visibleThreshold = 5


    private var lastLoadTime: Long = 0

    /**
     * Creates the fragment with no arguments; filters come from the host activity's intent.
     */
    companion object {
        fun newInstance(): DrarolioFilterFragment {
            return DrarolioFilterFragment()
        }
    }
}
