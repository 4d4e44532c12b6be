/*
 * Runs the knowledge home screen. initData asks the presenter for home data, and the presenter
 * calls back kownHomeData: the first, non-refresh load builds one HomepageRecommamdFragment tab
 * per "index" nav, and later refreshes push new content into those pages. Pages report colors that
 * tint the background only while tab 0 is selected, which onPageSelected tracks in isFrist.
 * EventBus messages either start a preview video in the floating player or trigger a refresh. The
 * player's full-screen request opens SheetMusicVideoActivity, and onActivityResult hands the
 * progress it returns back to the player.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.container

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.jakewharton.rxbinding.view.RxView
import com.umeng.analytics.MobclickAgent
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.Nav
import com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.HomepageRecommamdFragment
import com.evratix.thinksnsplus.modules.drarolio.list.buyed.DrarolioBuyedActivity
import com.evratix.thinksnsplus.modules.drarolio.search_drarolio.SearchDrarolioActivity
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_knowledge_homepage.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import rx.functions.Action1

/**
 * @Describe 知识首页 主
 */
class DrarolioHomepageFragment : TSFragment<DrarolioHomepageContract.Presenter>(),
        DrarolioHomepageContract.View, ViewPager.OnPageChangeListener, SheetPlayerContainer.OnSheetPlayerLisener {
    /**
     * Assigned only in initTablayout. The refresh branch of kownHomeData reads it only once the
     * first non-refresh load has built the tabs.
     */
    private lateinit var fragments: MutableList<Fragment>
    /**
     * Filled by the Dagger component built in initView, and the presenter reports back through
     * kownHomeData and onError.
     */
    @Inject
    lateinit var drarolioHomepagePresenter: DrarolioHomepagePresenter

    companion object {
        fun initfragment(): DrarolioHomepageFragment {
            val fragment = DrarolioHomepageFragment()
            return fragment
        }
    }

    /**
     * A title and a page are added only for navs whose
     * type is "index". Every such page is built from the same data.content.
     */
    private fun initTablayout(data: KownHomeBean) {
        //tablayout
        val ss = ArrayList<String>()
        // Navs are walked in order, so tab order follows the order of data.navs.
        val navs = data.navs
        // Each non-refresh load assigns a new list, which replaces the one the refresh branch
        // walks.
        fragments = ArrayList()


        navs.forEachIndexed { indes, nav: Nav ->
            if (nav.type == "index") {
                ss.add(nav.title)
                fragments.add(HomepageRecommamdFragment.initfragment(data.content).apply {
                    // Color reports go to changeBg, which applies them only while the first tab is
                    // selected.
                    setOnchangeListener { color: String ->
                        changeBg(color)
                    }
                    setRefreshLitener {
                        // A refresh from any page reloads with isRefresh true, so kownHomeData
                        // updates the existing pages instead of rebuilding the tabs.
                        drarolioHomepagePresenter.getKownHomeData(true)
                    }
                })
            }
        }
        val tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        // Titles and pages are added together, so tab i shows fragments[i]. For example, navs of
        // types index, other, index give 2 titles and 2 pages.
        tsViewPagerAdapter.bindData(fragments, ss.toTypedArray())
        content_viewpager.adapter = tsViewPagerAdapter
        sliding_layout.setLeftImg(0)
        sliding_layout.initTabView(content_viewpager, ss.toList())
        content_viewpager.currentItem = 0
        // Page selection is tracked only from here, after the tabs exist.
        content_viewpager.addOnPageChangeListener(this)
    }

    /**
     * True while tab 0 is selected, and it starts true because tab 0 is the current item after the
     * tabs are built.
     */
    private var isFrist = true
    fun changeBg(color: String) {
        if (isFrist) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // the safe call skips the update when the view is absent.
            bg_iv?.setBackgroundColor(Color.parseColor(color))
        }
    }

    override fun initData() {
        super.initData()
        // The first load is non-refresh, so its response builds the tabs.
        drarolioHomepagePresenter.getKownHomeData(false)
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // This registration is paired with unregister in onDestroy and is what delivers the
        // @Subscriber methods below.
        EventBus.getDefault().register(this)
        // This fills drarolioHomepagePresenter. Reading that lateinit property before this point
        // throws.
        DaggerDrarolioHomepagePresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .drarolioHomepagePresenterModule(DrarolioHomepagePresenterModule(this))
                .build()
                .inject(this)

        // Pushes the root layout down by the status bar height so the header sits below it.
        BarUtils.addMarginTopEqualStatusBarHeight(root_layout)

        sliding_layout.setTabChoosedTextSize(R.dimen.size_sub_title)
        sliding_layout.setTabNormalTextSize(R.dimen.share_text_size_content)
        sliding_layout.showDivider(false)
        sliding_layout.setIndicatorMode(2)
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens one screen.
        RxView.clicks(iv_joined)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(p0: Void?) {
                        val map = HashMap<String, String>()
                        map.put("buttonName", "首页-顶部-已加课程")
                        // Sends a click_button analytics event keyed by this button's name.
                        MobclickAgent.onEvent(activity, "click_button", map) //统计数据集成
                        // Queues the same click as a log entry with the current user's id and
                        // name. The timestamp is formatted in UTC, which matches the literal Z
                        // suffix in the pattern.
                        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry
                        (//日志集成
                                "click",
                                "首页-顶部-已加课程",
                                "info",
                                "点击了按钮",
                                null,
                                null,
                                null,
                                null,
                                "${AppApplication.getmCurrentLoginAuth().user_id}",
                                "${AppApplication.getmCurrentLoginAuth().user.name}",
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()),
                                null,
                                activity))
                        // The screen opens only after both the analytics event and the log entry
                        // have been recorded.
                        DrarolioBuyedActivity.startDrarolioBuyedActivity(mActivity)
                    }
                })
        // The search icon uses the same throttled click, analytics and log pattern with its own
        // button name.
        RxView.clicks(iv_search).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(p0: Void?) {
                val map = HashMap<String, String>()
                map.put("buttonName", "首页-顶部-搜索")
                MobclickAgent.onEvent(activity, "click_button", map) //统计数据集成
                LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry
                (//日志集成
                        "click",
                        "首页-顶部-搜索",
                        "info",
                        "点击了按钮",
                        null,
                        null,
                        null,
                        null,
                        "${AppApplication.getmCurrentLoginAuth().user_id}",
                        "${AppApplication.getmCurrentLoginAuth().user.name}",
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()),
                        null,
                        activity))
                // context!! throws if the fragment is detached when the click arrives.
                SearchDrarolioActivity.startSearchDrarolio(context!!)
            }
        })
        // Receives the player's callbacks, and only fullVedio and playerEvt act on them.
        filter_player_layout.setOnSheetPlayerLisener(this)
    }

    /**
     * Delivered through EventBus for the tag home_play_video.
     */
    @Subscriber(tag = "home_play_video")
    fun playVideo(drarolioBean: DrarolioBean) {
        if (drarolioBean.preview_video != null) {
            var preview_video = drarolioBean.preview_video
            // Playback starts only when both preview_video and its video are present, and
            // otherwise nothing changes.
            if (preview_video.video != null) {
                // Stops the MusicPlayView singleton so that it does not play at the same time as
                // the video.
                MusicPlayView.getInstance().stopPlyay()
                // The title and URL are kept for fullVedio.
                playTitle = drarolioBean.title
                playUrl = drarolioBean.preview_video.video.url
                // The player becomes visible here, and onPause makes it INVISIBLE again.
                filter_player_layout.visibility = View.VISIBLE
                filter_player_layout.startPlayUrl(drarolioBean.preview_video.video.url)
            }

        }

    }

    @Subscriber(tag = "event_last_drarolio_video")
    fun refreshLastDrarolio(event: String) {
        // Only the payload "last_drarolio" triggers a reload, and it refreshes existing pages.
        if (event.equals("last_drarolio")) {
            drarolioHomepagePresenter.getKownHomeData(true)
        }
    }

    /**
     * fullVedio needs playVideo to have run first, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var playTitle: String
    lateinit var playUrl: String
    override fun fullVedio(schedule: Int) {
        // schedule is forwarded as given, and the progress comes back through onActivityResult.
        SheetMusicVideoActivity.startSheetMusicVideo(activity, schedule, playUrl, playTitle)
    }

    /**
     * A null data only closes the loading view and leaves the screen otherwise unchanged.
     */
    override fun kownHomeData(data: KownHomeBean?, isRefresh: Boolean) {
        closeLoadingView()
        data?.let {
            if (isRefresh) {
                // A refresh that arrives before any tabs exist is skipped by the isInitialized
                // check.
                if (this::fragments.isInitialized) fragments.forEach {
                    if (it is HomepageRecommamdFragment) {
                        // Only HomepageRecommamdFragment pages receive the new content.
                        it.refreshData(data.content)
                    }
                }
            } else {
                // Every non-refresh response builds the adapter and tabs again.
                initTablayout(it)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the SHEETMUSICVIDEOFLAG request is handled, and data!! throws if
        // that result carries no Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            var process = data!!.getIntExtra("process", 0)
            // A missing extra defaults to 0, and any value of 0 or below leaves the player
            // position unchanged.
            if (process > 0)
                filter_player_layout.setProcess(process)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The safe call covers the case where the view is already gone at this point.
        filter_player_layout?.destory()
    }

    /**
     * Both failure paths from the presenter end here, replacing the loading view with the error
     * view.
     */
    override fun onError() {
        closeLoadingView()
        showLoadViewLoadError()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Leaving tab 0 forces a white background and makes changeBg ignore page colors. Returning to
     * tab 0 lets the next color report apply again.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            isFrist = true
        } else {
            isFrist = false
            bg_iv.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        // Supplies the layout whose views the synthetic properties used above refer to.
        return R.layout.fragment_knowledge_homepage
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseShadowView(): Boolean {
        return false
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    /**
     * These player callbacks take no action here.
     */
    override fun playLoading(schedule: Int) {
    }

    override fun playstart(schedule: Int) {
    }

    override fun playingEnd(schedule: Int) {
    }

    override fun playLoadingEnd(schedule: Int) {
    }

    override fun playerPlay() {
    }

    override fun playerPause() {
    }

    override fun close() {
    }

    override fun playerEvt() {

        // Resumes playback and shows the player controls.
        filter_player_layout.resume()
        filter_player_layout.showCtrl()
    }

    /**
     * Pausing the fragment pauses and releases the player and hides it, and a later playVideo
     * starts again from the stored URL.
     */
    override fun onPause() {
        super.onPause()
        filter_player_layout.pause()
        filter_player_layout.destory()
        filter_player_layout.visibility = View.INVISIBLE
    }

}
