/*
 * Runs a knowledge search screen. Search history shows until a query runs, then the results
 * replace it in a pull-to-refresh list. Typing a query and pressing the keyboard's search action,
 * or tapping a history entry, sets `keyword`. That step also picks one tool shortcut in
 * `toolsState` and calls `autoRefresh`. The refresh callback asks the presenter for results, which
 * come back through `SearchKownData` or `onError`. The EventBus is registered in `initView` and
 * unregistered in `onDestroyView`. Trial clips play in the inline player, and the player's URL and
 * title are stored so `fullVedio` can hand them to the full-screen video screen.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.refresh.TSRefreshFooter
import com.evratix.baseproject.widget.refresh.TSRefreshHeader
import com.evratix.common.utils.ActivityUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.search_kown.SearchKownBean
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity
import com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail.SearchDrarolioDetailActivity
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer
import com.evratix.thinksnsplus.modules.tool.common_chords.CommonChordsActivity
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab.KnowmusicPractiveTabActivity
import com.evratix.thinksnsplus.modules.tool.metronome.MetronomeActivity
import com.evratix.thinksnsplus.modules.tool.music_knowledge.base.MusicKnowledgeActivity

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_search_drarolio.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 知识搜索
 */
class SearchDrarolioFragment : TSFragment<SearchDrarolioContract.Presenter>(), SearchDrarolioContract.View, IHistoryCententClickListener, SheetPlayerContainer.OnSheetPlayerLisener {

    /**
     * Set by the search action, a history click, or cleared to an empty string when the input
     * empties. `toolsState` dereferences it with `!!`, so it must be assigned before that call.
     */
    var keyword: String? = null
    /**
     * Created in `initView`, so `SearchKownData` only works after `initView` has run.
     */
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl
    /**
     * The same type key goes to `SearchHistoryFragment.newInstance` and to
     * `saveHistoryDataByType`, so the history shown and the history saved belong to this search
     * mode.
     */
    private val mType = SearchModel.HISTORY_MODE_DRAROLIO.value
    lateinit var searchAdapter: SearchKownAdapter
    /**
     * Assigned only in the try-see callback together with `playTitle`. If `fullVedio` runs before
     * any try-see click, reading these throws `UninitializedPropertyAccessException`.
     */
    lateinit var playUrl:String
    lateinit var playTitle:String
    /**
     * One list reused across searches: each result clears it, refills it and hands it back to the
     * adapter.
     */
    var kownList: MutableList<DrarolioBean> = ArrayList()

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_drarolio
    }


    /**
     * Called once from `initView`, after the DAO exists, to put the history panel and its hint on
     * screen before any search.
     */
    private fun initHistory() {
        val fragment = SearchHistoryFragment.newInstance(mType)
        fragment.setIHistoryCententClickListener(this)
        ActivityUtils.addFragmentToActivity(activity!!.supportFragmentManager, fragment, com.jalsaren.mp.R.id.kown_fragment_container)
        kown_fragment_container.visibility = View.VISIBLE
        ll_hint.visibility = View.VISIBLE
    }

    /**
     * Presenter success callback. It stops and hides any trial clip and saves the keyword to
     * history, even when `data` is null. When `data` is null the list is cleared but the adapter
     * and visibility are left as they were.
     */
    override fun SearchKownData(data: SearchKownBean?) {
        serach_player_layout.pause()
        serach_player_layout.visibility = View.GONE
        mSearchHistoryBeanGreenDao.saveHistoryDataByType(keyword, mType)
        search_refresh_layout.finishRefresh()
        kownList.clear()
        if (data != null) {
            // Top entries go first, then group entries: 2 top and 3 group items give a 5-item list
            // with the top ones first.
            if (data.top_list != null && !data.top_list.isEmpty()) {
                kownList.addAll(data.top_list)
            }
            if (data.group_list != null && !data.group_list.isEmpty()) {
                kownList.addAll(data.group_list)
            }
            searchAdapter.data = kownList
            searchAdapter.notifyDataSetChanged()
            // An empty merged list shows the error layout instead of the results.
            if (!kownList.isEmpty()) {
                search_content_rv.visibility = View.VISIBLE
                showError_search_ll.visibility = View.GONE

            } else {
                search_content_rv.visibility = View.GONE
                showError_search_ll.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 全屏视频操作
     */
    override fun fullVedio(schedule: Int) {
        // `schedule` is the current play position; the video screen sends a position back through
        // `onActivityResult`.
        SheetMusicVideoActivity.startSheetMusicVideo(activity, schedule, playUrl, playTitle)
    }

    /**
     * Receives history lists posted under this tag and shows the empty-history hint only when the
     * list is empty.
     */
    @Subscriber(tag = "SEARCHHISTORY")
    fun historysearchData(data: List<SearchHistoryBean>) {
        if (data.isNotEmpty()) {
            tv_history_hint.visibility = View.GONE
        } else {
            tv_history_hint.visibility = View.VISIBLE
        }
    }
    override fun initData() {
        super.initData()
    }

    fun initListener() {
        // `throttleFirst` drops repeat taps within 400 ms of the first, so one press finishes the
        // activity once.
        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe { activity?.finish() }
        RxView.clicks(iv_delete_history).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Asks the history panel, by event tag, to delete its entries, and shows the
                    // empty hint at once without waiting for a reply.
                    EventBus.getDefault().post("delete", "DELETEHISTORY")
                    tv_history_hint.visibility = View.VISIBLE
                }
        RxTextView.editorActionEvents(fragment_goods_search_edittext)
                .subscribe { event ->
                    if (event.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                        if (!TextUtils.isEmpty(fragment_goods_search_edittext.text.toString().trim())) {
                            keyword = fragment_goods_search_edittext.text.toString().trim()
                            toolsState()
                            // `autoRefresh` triggers `onRefresh`, which sends the request, so
                            // `keyword` must be set first.
                            search_refresh_layout.autoRefresh()
                            KeyboardUtils.hideSoftInput(activity!!)
                        }
                    }
                }

        search_refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loading more just ends at once; results are never paged.
                search_refresh_layout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Hides the history panel and hints for the whole time results are shown.
                kown_fragment_container.visibility = View.GONE
                ll_hint.visibility = View.GONE
                tv_history_hint.visibility = View.GONE
                search_refresh_layout.visibility = View.VISIBLE
                mPresenter.getSearchKownData(keyword)
            }
        })

        fragment_goods_search_edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the input hides the tool row and refreshes with an empty keyword. `s!!`
                // assumes the platform never passes null here.
                if (s!!.length == 0) {
                    ll_tool.visibility = View.GONE
                    keyword = ""
                    search_refresh_layout.autoRefresh()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Each tool shortcut opens its own screen; `toolsState` decides which of them is visible.
        iv_metronome.setOnClickListener { MetronomeActivity.startMetronome(context) }
        iv_knowmusicpractive.setOnClickListener { KnowmusicPractiveTabActivity.startKnowmusicPractiveTab(context) }
        iv_musicKnowledge.setOnClickListener { MusicKnowledgeActivity.startMusicKnowledge(context) }
        iv_commonchords.setOnClickListener { CommonChordsActivity.startCommonChords(context) }

    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        EventBus.getDefault().register(this)
        // Must run before `initHistory` and before any result arrives, since both paths use the
        // DAO or the history type.
        mSearchHistoryBeanGreenDao = SearchHistoryBeanGreenDaoImpl(activity!!.application)
        initHistory()
        initListener()
        BarUtils.setStatusBarColor(activity!!, resources.getColor(R.color.FFFFFF))
        this.search_refresh_layout.setRefreshHeader(TSRefreshHeader(context!!))
        this.search_refresh_layout.setRefreshFooter(TSRefreshFooter(context!!))
        this.search_content_rv.layoutManager = LinearLayoutManager(context)
        serach_player_layout.setOnSheetPlayerLisener(this)
        searchAdapter = SearchKownAdapter(context, ArrayList())
        // Tapping a result opens its detail screen with the tapped item.
        searchAdapter.setKownClick {
            DrarolioDetailActivity.startDrarolioDetailActivity(context!!, it)
        }
        // "More" passes the current keyword along with the section type, key as a string and
        // title, so the detail screen can repeat the search for that section.
        searchAdapter.setMoreClick { type, key, title ->
           SearchDrarolioDetailActivity.startSearchDrarolioDetail(context!!, keyword, type, key.toString(), title)
        }
        // Stores the URL and title for a later `fullVedio`, then shows the player and starts the
        // clip.
        searchAdapter.setTrySeeClick { url, title ->
            playUrl = url
            playTitle = title
           serach_player_layout.visibility = View.VISIBLE
            serach_player_layout.startPlayUrl(url)
        }
        this.search_content_rv.adapter = searchAdapter

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the video screen counts. Since the `process` extra
        // defaults to 0 and only positive values are applied, a missing extra leaves the player
        // where it was.
        if (resultCode == Activity.RESULT_OK&&requestCode==SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG){
            val position = data!!.getIntExtra("process", 0)
            if (position>0){
                serach_player_layout.setProcess(position)
            }
        }
    }

    override fun onContentClick(content: String?) {
        // `keyword` is set before `autoRefresh` for the same reason as in the search action.
        // `setText` then fires `onTextChanged` with non-empty text, so no second refresh happens.
        keyword = content!!
        search_refresh_layout.autoRefresh()
        fragment_goods_search_edittext.setText(content)
        toolsState()
        KeyboardUtils.hideSoftInput(activity!!)

    }

    /**
     * 工具状态
     */
    fun toolsState() {
        // Branches are tried in order and the first match wins. A keyword containing characters
        // from both the first and the fourth group shows only the metronome shortcut. No match
        // hides the whole row.
        when {
            keyword!!.contains("节") || keyword!!.contains("拍") || keyword!!.contains("器") -> {
                ll_tool.visibility = View.VISIBLE
                setState(iv_metronome, iv_knowmusicpractive, iv_musicKnowledge, iv_commonchords)
            }
            keyword!!.contains("识") -> {
                ll_tool.visibility = View.VISIBLE
                setState(iv_knowmusicpractive, iv_metronome, iv_musicKnowledge, iv_commonchords)
            }
            keyword!!.contains("音") || keyword!!.contains("乐") || keyword!!.contains("理") -> {
                ll_tool.visibility = View.VISIBLE
                setState(iv_musicKnowledge, iv_metronome, iv_knowmusicpractive, iv_commonchords)
            }
            keyword!!.contains("和") || keyword!!.contains("弦") -> {
                ll_tool.visibility = View.VISIBLE
                setState(iv_commonchords, iv_metronome, iv_knowmusicpractive, iv_musicKnowledge)
            }
            else -> {
                ll_tool.visibility = View.GONE
            }
        }
    }

    /**
     * 设置状态
     */
    fun setState(tv1: ImageView, tv2: ImageView, tv3: ImageView, tv4: ImageView) {
        // Exactly one of the four shortcuts stays visible: the first argument shows and the other
        // three are hidden.
        tv1.visibility = View.VISIBLE
        tv2.visibility = View.GONE
        tv3.visibility = View.GONE
        tv4.visibility = View.GONE
    }

    /**
     * Player callbacks this screen does not act on.
     */
    override fun close() {
    }

    override fun playLoading(schedule: Int) {
    }

    override fun playLoadingEnd(schedule: Int) {
    }

    override fun playstart(schedule: Int) {
    }

    override fun playerPause() {
    }

    override fun playerPlay() {
    }

    override fun playerEvt() {
        // The player's event callback resumes playback.
        serach_player_layout.resume()
    }

    override fun playingEnd(schedule: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player and unregisters the EventBus, pairing with the registration in
        // `initView`.
        serach_player_layout.destory()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Presenter failure callback. Unlike success, it neither saves history nor touches the player;
     * it just empties the list and shows the error layout.
     */
    override fun onError() {
        search_refresh_layout.finishRefresh()
        kownList.clear()
        searchAdapter.data = kownList
        searchAdapter.notifyDataSetChanged()
        search_content_rv.visibility = View.GONE
        showError_search_ll.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Stops the trial clip when the screen leaves the foreground.
        serach_player_layout.pause()
    }

    /**
     * Base-class hooks: use the status bar, add no status view, and show no toolbar.
     */
    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setPresenter(presenter: SearchDrarolioContract.Presenter?) {
        mPresenter = presenter
    }

    override fun showToolbar(): Boolean {
        return false
    }

    companion object {
        /**
         * Takes no arguments; the presenter is supplied later through `setPresenter`.
         */
        fun newInstance(): SearchDrarolioFragment {
            return SearchDrarolioFragment()
        }
    }
}
