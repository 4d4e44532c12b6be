/*
 * Shows a paged list of search results, using the keyword, type, author_id and title extras of the
 * launching activity, and plays a trial clip inline. initData asks the presenter for the page at
 * offset 0, and each load-more adds 10 to offset and asks again. The presenter answers through
 * searchResultData, which appends non-empty pages to searchData, or through onError, which stops
 * the footer and steps offset back. A try-see click stores playUrl and playTitle, which fullVedio
 * passes to the full-screen video activity; the progress it returns is set back on the inline
 * player.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.refresh.TSRefreshFooter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer
import kotlinx.android.synthetic.main.fragment_search_drarolio_detail.*

class SearchDrarolioDetailFragment : TSFragment<SearchDrarolioDetailContract.Presenter>(), SearchDrarolioDetailContract.View, SheetPlayerContainer.OnSheetPlayerLisener {

    companion object {
        fun newInstance(): SearchDrarolioDetailFragment {
            return SearchDrarolioDetailFragment()
        }
    }
    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun setCenterTitle(): String? {
        // The title is the launching activity's "title" extra, or null if it has none.
        return activity?.intent?.getStringExtra("title")
    }

    override fun setLeftClick() {
        activity!!.finish()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_drarolio_detail
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Every request made through the presenter sends these three values, so they must be set
        // before initData runs.
        keyword = activity?.intent?.getStringExtra("keyword")
        type = activity?.intent?.getStringExtra("type")
        author_id = activity?.intent?.getStringExtra("author_id")
        serach_detail_player_layout.setOnSheetPlayerLisener(this)
        // Pull-to-refresh is off, so the list only grows through the load-more footer.
        search_detail_refresh_layout.setEnableRefresh(false)
        search_detail_refresh_layout.setRefreshFooter(TSRefreshFooter(context))
        search_detail_content_rv.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty; searchResultData later points it at searchData.
        searchKownDetailAdapter = SearchKownDetailAdapter(context, ArrayList())
        // The url and title are stored first because fullVedio reads them when the user goes full
        // screen.
        searchKownDetailAdapter.setTrySeeClick { url, title ->
            this.playUrl = url
            this.playTitle = title
            serach_detail_player_layout.startPlayUrl(url)
            serach_detail_player_layout.visibility = View.VISIBLE
        }
        search_detail_content_rv.adapter = searchKownDetailAdapter
        initListener()
    }

    fun initListener() {
        search_detail_refresh_layout.setOnLoadMoreListener {
            // Pages are taken as 10 items each, so offset goes 0, 10, 20; the third page sends
            // "20". It moves before the request, and onError moves it back.
            offset += 10
            mPresenter.getSearchResultData(keyword, type, author_id, offset.toString())
        }
    }

    override fun initData() {
        super.initData()
        mPresenter.getSearchResultData(keyword, type, author_id, offset.toString())
    }
    var offset = 0
    var keyword: String? = ""
    var type: String? = ""
    var author_id: String? = ""
    lateinit var searchKownDetailAdapter: SearchKownDetailAdapter

    // This list collects the items of every page, and the adapter is given this same list.
    var searchData: MutableList<DrarolioBean> = ArrayList()
    override fun searchResultData(data: List<DrarolioBean>?) {
        closeLoadingView()
        search_detail_refresh_layout.finishLoadMore()
        data?.let {
            // A null or empty page leaves the list as it is, but the footer has still been stopped
            // and offset stays where it is.
            if (it != null && !it.isEmpty()) {
                searchData.addAll(it)
                searchKownDetailAdapter.data = searchData
                searchKownDetailAdapter.notifyDataSetChanged()
            }

        }
    }

    override fun setPresenter(presenter: SearchDrarolioDetailContract.Presenter?) {
        mPresenter = presenter
    }

    override fun fullVedio(schedule: Int) {
        // The current position is passed along with the stored clip url and title.
        SheetMusicVideoActivity.startSheetMusicVideo(activity, schedule, playUrl, playTitle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Restore the playback progress returned from the full-screen video
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            // A missing "process" extra reads as 0, and only positive values are applied, so the
            // inline player otherwise keeps its place.
            val process = data!!.getIntExtra("process", 0)
            if (process > 0) {
                serach_detail_player_layout.setProcess(process)
            }
        }
    }

    lateinit var playUrl: String
    lateinit var playTitle: String
    override fun close() {

    }

    override fun playerEvt() {
        serach_detail_player_layout.resume()
    }

    override fun playerPause() {

    }

    override fun playerPlay() {

    }

    override fun playLoading(schedule: Int) {

    }

    override fun playLoadingEnd(schedule: Int) {

    }

    override fun playingEnd(schedule: Int) {

    }

    override fun playstart(schedule: Int) {

    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the fragment pauses.
        serach_detail_player_layout.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released together with the view.
        serach_detail_player_layout.destory()
    }

    override fun onError() {
        // A failed page stops the footer and steps the offset back so the same page is requested
        // again. Items already loaded stay in the list.
        search_detail_refresh_layout.finishLoadMore()
        // The check keeps offset from going below zero: a failed first page at 0 stays 0, and a
        // failed page at 20 goes back to 10.
        if (offset >= 10) {
            offset -= 10
        }
    }


}
