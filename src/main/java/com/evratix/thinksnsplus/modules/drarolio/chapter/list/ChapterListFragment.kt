/*
 * Lists a course's chapters and their videos, and decides on each tap whether to play a video,
 * join the course, or show a pay, exchange or membership step. The presenter sends chapter pages
 * to setChapterData, where getEntity turns them into title and detail nodes for ChapterAdapter. A
 * chapter tap goes through chapterItemClick and filterCondition, then to either videoCtrl or
 * ChapterPayPopup, then payOrExchangeOrMember and ScoreExchangePopup, and ends in createKownOrder.
 * joinKownData reports the result. mDrarolioBean, userInfoBean, the shared quest request and the
 * tracked video_id/video_play are read by most of these steps. The host must install
 * setVideoListener and setChapterNewClick before the user taps anything.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.KownChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.KownChapterList
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Video
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.adapter.ChapterAdapter
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.adapter.ChapterAdapter.DetailNode
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.adapter.ChapterAdapter.TitleNode
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.popup.ChapterPayPopup
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.popup.ScoreExchangePopup
import com.evratix.thinksnsplus.modules.drarolio.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.utils.VipUtils

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_chapter_list.*

import org.simple.eventbus.EventBus

class ChapterListFragment : TSFragment<ChapterListContract.Presenter>(), ChapterListContract.View {
    override fun useEventBus(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_chapter_list
    }

    @Inject
    lateinit var mDrarolioListPresenter: ChapterListPresenter
    /**
     * Course being shown. onCreate reads it from the arguments and setCurrentDrarolio replaces it.
     * Most handlers dereference it with !!, so they assume it is already set.
     */
    private var mDrarolioBean: DrarolioBean? = null
    /**
     * Both popups are built in initView. Showing either one before initView runs throws for an
     * uninitialized lateinit.
     */
    lateinit var chapterPopup: ChapterPayPopup
    lateinit var scoreExchangePopup: ScoreExchangePopup
    private var userInfoBean: UserInfoBean? = null
    /**
     * Host callback for playback. videoCtrl calls it with watchType 1 when the tapped video is the
     * one already tracked in video_id, and 0 otherwise.
     */
    lateinit var onVideoStatus: (videoId: String, videoName: String?, url: String, watchType: Int) -> Unit
    lateinit var onChapterNew: (chapter: String) -> Unit

    /**
     * Chapter id of the last tapped list item, taken from the adapter callback's title argument.
     * The score exchange listener sends it with chapter orders.
     */
    lateinit var chapter_id: String
    lateinit var chapterAdapter: ChapterAdapter
    /**
     * Sent to the adapter as text. setlastChapterId updates both this field and the adapter.
     */
    var last_chapter_id: Int = 0
    var chapterData: List<BaseNode>? = null
    /**
     * Nothing shown here changes page, so chapter requests always ask for page 1. last_page is
     * stored by setPageShow.
     */
    var page = 1
    var last_page = 1
    /**
     * "0" means no video has been tracked yet. videoCtrl and setPlayStatus overwrite it.
     * setChapterData uses it with video_play to mark the playing video again after each reload.
     */
    var video_id = "0"
    var video_play = false

    companion object {

        const val BUNDLE_DATA_USERINFO = "bundle_data_userinfo"
        const val BUNDLE_DATA_DRAROLIO = "bundle_data_drarolio"
        const val CHAPTER_STATUS_PUB = 1
        const val CHAPTER_STATUS_UNPUB = 0

        /**
         * Puts the course in the arguments as a Parcelable. onCreate reads it back under the same
         * key.
         */
        fun newInstance(drarolioBean: DrarolioBean): ChapterListFragment {
            val chapterListFragment = ChapterListFragment()
            val bundle = Bundle().apply {
                putParcelable(BUNDLE_DATA_DRAROLIO, drarolioBean)
            }
            chapterListFragment.arguments = bundle
            return chapterListFragment
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        BarUtils.setStatusBarLightMode(activity!!, false)
        // Injection has to happen before the chapter list request at the end of this method,
        // because that request goes through mPresenter.
        DaggerChapterListPresenterComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getComponent())
            .chapterListPresenterModule(ChapterListPresenterModule(this))
            .build()
            .inject(this)
        chapterPopup = ChapterPayPopup(activity!!)
        // The pay popup hands back the purchase type the user confirmed. payOrExchangeOrMember
        // maps that type to an exchange, the member center or a toast.
        chapterPopup.submitClick = { type: String, score: Int, isChapter: Boolean ->
            payOrExchangeOrMember(type, score, isChapter)
        }
        scoreExchangePopup = ScoreExchangePopup(activity!!)
        // Confirming an exchange for a chapter fills the shared quest with the score, the course
        // id and the last tapped chapter id. A course-level exchange goes through joinDrarolio
        // instead, which clears chapter_id.
        scoreExchangePopup.scoreExchangePopupListener = { isChapter: Boolean, score: Int ->
            if (isChapter) {
                quest.pay_score = score
                quest.knowledge_id = mDrarolioBean!!.id
                quest.chapter_id = chapter_id
                mPresenter.createKownOrder(quest, isChapter)
            } else {
                joinDrarolio(score)
            }
        }

        chapter_content_rv.layoutManager = LinearLayoutManager(context)
        // Each item tap first records its chapter id. The course author then plays the video with
        // no payment checks, while everyone else goes through chapterItemClick.
        chapterAdapter = ChapterAdapter(last_chapter_id.toString(), { video: Video, title: String, watch_status: String, score: Int, has_order: Boolean ->
            chapter_id = title
            Log.d("aaaaaaa", "payment_method===========$watch_status====score====$score====has_order====$has_order")
            if (isAuthor()) {
                Log.d("aaaaaaa", "\u4f5c\u8005\u968f\u4fbf\u770b")

                videoCtrl(video)
            } else {
                Log.d("aaaaaaa", "\u4e0d\u662f\u4f5c\u8005\u903b\u8f91\u5904\u7406")
                chapterItemClick(video, watch_status, score, has_order)
            }
        }, { newRequire ->
            onChapterNew?.invoke(newRequire)
        })
        chapter_content_rv.adapter = chapterAdapter
        // throttleFirst drops any repeat click within one second. Branch order matters: a
        // purchased course goes to comment, a deleted course shows a warning, and a non-member
        // goes straight to joinKownClick. A member goes to comment when the course method includes
        // VIP, and otherwise also goes to joinKownClick.
        RxView.clicks(tv_join_kown).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (mDrarolioBean == null || userInfoBean == null) {
                return@subscribe
            }
            when {
                mDrarolioBean!!.isPurchased -> {
                    EventBus.getDefault().post("comment", "event_drarolio_go_comment")
                }
                !TextUtils.isEmpty(mDrarolioBean!!.deleted_at) -> {
                    showSnackWarningMessage(getString(R.string.kown_had_deleted))
                }
                !VipUtils.checkIsMember(userInfoBean!!.vip) -> {
                    joinKownClick(mDrarolioBean!!.payment_method!!, mDrarolioBean!!.score.toInt(), false)
                }
                else -> {
                    if (mDrarolioBean!!.payment_method == "only_vip" || mDrarolioBean!!.payment_method == "vip_or_score" || mDrarolioBean!!.payment_method == "vip_or_price" || mDrarolioBean!!.payment_method == "vip_or_score_or_price") {
                        EventBus.getDefault().post("comment", "event_drarolio_go_comment")
                    } else {
                        joinKownClick(mDrarolioBean!!.payment_method!!, mDrarolioBean!!.score.toInt(), false)
                    }
                }
            }
        }
        // With no course loaded, the publish screen receives a null course id.
        RxView.clicks(tv_add_chapter).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PublishChapterActivity.startPublishChapterActivity(context, mDrarolioBean?.id, null)
        }
        // isFirstList makes sure this first load runs only once, even if initView runs again.
        if (isFirstList && mPresenter != null) {
            Log.d("aaaaaaa", "initView==================")
            // With no course loaded, mDrarolioBean?.id.toString() sends the text "null" as the
            // id.
            mPresenter.getChapterList(mDrarolioBean?.id.toString(), page, false)
            isFirstList = false
        }

    }

    /**
     * A free course is joined at once with score 0. Any other type goes to filterCondition with an
     * empty Video and isChapter false, so a member's success path calls joinDrarolio, not
     * videoCtrl.
     */
    fun joinKownClick(type: String, score: Int, isChapter: Boolean) {
        when (type) {
            "free" -> {
                joinDrarolio(0)
            }
            else -> {
                filterCondition(Video(), type, score, false)
            }
        }

    }

    /**
     * payment_method here is the chapter's own method, while the course-wide method is read from
     * mDrarolioBean.
     */
    private fun chapterItemClick(data: Video, payment_method: String, score: Int, has_order: Boolean) {
        // Bought chapters and free courses or chapters play directly
        if (has_order || mDrarolioBean!!.payment_method == "free" || payment_method == "free") {
            videoCtrl(data)

        } else {
            filterCondition(data, payment_method, score, true)
        }
    }

    /**
     * Maps a payment method and the user's membership to an action. A member with a VIP-covered
     * method plays the video for a chapter or joins the course. In other cases a popup opens,
     * sometimes with a different type: for example, a non-member with "vip_or_price" sees
     * "only_price", and "vip+price" shows "only_price" to members and "only_vip" to non-members.
     * The "only_vip" popup always receives score 0. Any method not listed here shows a toast.
     */
    private fun filterCondition(data: Video, payment_method: String, score: Int, isChapter: Boolean) {
        Log.d("aaa", "==filterCondition=======$payment_method")
        when (payment_method) {
            "only_vip" -> {
                if (VipUtils.checkIsMember(userInfoBean!!.vip)) {
                    if (isChapter) {
                        videoCtrl(data)
                    } else {
                        joinDrarolio(0)
                    }
                } else {
                    chapterPopup.show(payment_method, 0, isChapter)
                }

            }
            "vip_or_score" -> {
                if (VipUtils.checkIsMember(userInfoBean!!.vip)) {
                    if (isChapter) {
                        videoCtrl(data)
                    } else {
                        joinDrarolio(0)
                    }
                } else {
                    chapterPopup.show(payment_method, score, isChapter)
                }
            } "vip_or_price" -> {
            if (VipUtils.checkIsMember(userInfoBean!!.vip)) {
                if (isChapter) {
                    videoCtrl(data)
                } else {
                    joinDrarolio(0)
                }
            } else {
                chapterPopup.show("only_price", score, isChapter)
            }
        }

            "only_price", "only_score" ->
                chapterPopup.show(payment_method, score, isChapter)
            "vip+price" -> {
                if (VipUtils.checkIsMember(userInfoBean!!.vip)) {
                    chapterPopup.show("only_price", score, isChapter)
                } else {
                    chapterPopup.show("only_vip", score, isChapter)
                }
            }
            "vip+score" -> {
                if (VipUtils.checkIsMember(userInfoBean!!.vip)) {
                    chapterPopup.show("only_score", score, isChapter)
                } else {
                    chapterPopup.show(payment_method, score, isChapter)
                }
            }
            else -> {
                ToastUtils.showShort("\u6682\u4e0d\u652f\u6301\u6b64\u8d2d\u4e70\u7ec4\u5408")
            }
        }
    }

    /**
     * Compares the tapped video with the tracked one, then tracks the new one. For example, with
     * video_id "12", tapping video 12 gives watchType 1, while tapping video 15 gives 0 and sets
     * video_id to "15". data.video must not be null.
     */
    private fun videoCtrl(data: Video) {
        if (data.id.toString() == video_id) {
            onVideoStatus(data.id.toString(), data.title, data.video!!.url, 1)
        } else {
            onVideoStatus(data.id.toString(), data.title, data.video!!.url, 0)
        }
        video_id = data.id.toString()
    }

    /**
     * For "only_score", the popup receives both the user's currency balance as an Int and the
     * price. The three membership types open the member center for a result, which is handled in
     * onActivityResult.
     */
    private fun payOrExchangeOrMember(type: String, score: Int, isChapter: Boolean) {
        when (type) {
            "only_price" -> {
                ToastUtils.showShort("\u6682\u672a\u5f00\u901a\u8d2d\u4e70\u9009\u9879")
            } "only_score" -> {
            val kown_score = userInfoBean!!.formatCurrencyNum.toInt()
            scoreExchangePopup.show(isChapter, kown_score, score)
        } "only_vip", "vip_or_score", "vip+score" -> {
            MemberCenterActivity.startMemberCenterForResult(activity, userInfoBean)
        } else -> {
            ToastUtils.showShort("\u6682\u4e0d\u652f\u6301\u6b64\u8d2d\u4e70\u65b9\u5f0f")
        }

        }
    }

    /**
     * quest is the same object the exchange listener fills, so every field is written again here.
     * A null chapter_id marks the order as a course-level order.
     */
    private fun joinDrarolio(score: Int) {
        quest.pay_score = score
        quest.knowledge_id = mDrarolioBean!!.id
        quest.chapter_id = null
        mPresenter.createKownOrder(quest, false)
    }

    /**
     * A chapter order reloads the current chapter page so its new has_order state shows, and then
     * refreshes the course. A course join refreshes only the course.
     */
    override fun joinKownData(data: DrarolioOrderBean, isChapter: Boolean) {
        if (isChapter) {
            ToastUtils.showShort("\u5151\u6362\u6210\u529f\u3002", 17)
            mPresenter.getChapterList(mDrarolioBean!!.id.toLong().toString(), page, false)
            Log.d("aaaaaaa", "\u5151\u6362\u6210\u529f==================")
            mPresenter.updateCurrentDrarolio(mDrarolioBean!!.id.toLong().toString())
        } else {
            ToastUtils.showShort("\u5df2\u6210\u529f\u52a0\u5165\u8bfe\u7a0b\u3002", 17)
            mPresenter.updateCurrentDrarolio(mDrarolioBean!!.id.toLong().toString())
        }
    }

    /**
     * User info is refreshed only when the result is OK and the request code is 577.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 577) {
            mPresenter.updataUserinfo(false)
        }
    }

    /**
     * Login user and course are read before the view exists. joinKownsubmit runs here only when a
     * course was passed, because it dereferences mDrarolioBean.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("aaaaaaa", "onCreate==================")
        if (AppApplication.getmCurrentLoginAuth() != null) {
            userInfoBean = AppApplication.getmCurrentLoginAuth().user
        }
        if (arguments != null) {
            mDrarolioBean = arguments!!.getParcelable(BUNDLE_DATA_DRAROLIO)
            if (mDrarolioBean != null) {
                joinKownsubmit()
            }
        }
    }

    /**
     * Builds one TitleNode per chapter, and under it one DetailNode per video, each carrying the
     * chapter's id, payment method, score, has_order and expense types. For example, chapter 7
     * with two videos gives TitleNode "7" with two DetailNodes keyed "7". Detail nodes turn a null
     * method into "free", but the title interpolates it, so its text becomes "null".
     */
    private fun getEntity(dealDataSouce: MutableList<KownChapterList>): MutableList<BaseNode> {
        val list: MutableList<BaseNode> = ArrayList()
        for (i in 0 until dealDataSouce.size) {
            val children: MutableList<BaseNode> = ArrayList()
            for (j in 0 until dealDataSouce[i].videos.size) {
                val payment = dealDataSouce[i].payment_method ?: "free"
                val viedioBean: Video = dealDataSouce[i].videos[j] as Video
                if (dealDataSouce[i].videos != null && dealDataSouce[i].videos.size > 0) {
                    children.add(DetailNode(viedioBean, "${dealDataSouce[i].id}", payment, dealDataSouce[i].score, dealDataSouce[i].has_order, dealDataSouce[i].expense_types))
                }
            }
            list.add(TitleNode("${dealDataSouce[i].id}", dealDataSouce[i].title, dealDataSouce[i].expense_types, children, dealDataSouce[i].videos, i, "${dealDataSouce[i].payment_method}", dealDataSouce[i].score, dealDataSouce[i].has_order))
        }
        return list
    }

    /**
     * Replaces the user and recomputes the join state. Only when isFrist is true does it also load
     * the chapter list.
     */
    override fun setUserinfo(userinfo: UserInfoBean, isFrist: Boolean) {
        userInfoBean = userinfo
        joinKownsubmit()
        if (isFrist) {
            Log.d("aaaaaaa", "setUserinfo==================")
            mPresenter.getChapterList(mDrarolioBean?.id.toString(), page, false)
        }
    }

    /**
     * A refreshed course can change isPurchased, so the join state is posted again.
     */
    override fun setCurrentDrarolio(data: DrarolioBean) {
        mDrarolioBean = data
        joinKownsubmit()
    }


    private fun isKownAdmin(): Boolean {
        return TSUerPerMissonUtil.getInstance().hasKownMAdmin()
    }

    /**
     * True only when a course is loaded, its author_id is not 0 and it equals the current user id.
     * An author_id of 0 never counts as an author.
     */
    private fun isAuthor() = (mDrarolioBean == null || mDrarolioBean!!.author_id != 0L) && mDrarolioBean != null && mDrarolioBean!!.author_id == AppApplication.getMyUserIdWithdefault()

    /**
     * Posts to "JOINKOWN" a boolean first, then a label string. Author or admin gets false and
     * returns before any label is posted. Everyone else gets true, then a label chosen by purchase
     * and membership. Past the first check, mDrarolioBean must be non-null; a null userInfoBean
     * counts as no membership.
     */
    private fun joinKownsubmit() {
        if (isAuthor() || isKownAdmin()) {
            EventBus.getDefault().post(false, "JOINKOWN")
            return
        }
        EventBus.getDefault().post(true, "JOINKOWN")
        if (mDrarolioBean!!.isPurchased) {
            EventBus.getDefault().post("comment_yes", "EVENT_DRAROLIO_GO_COMMENT_YES")
            EventBus.getDefault().post("\u53bb\u8bc4\u8bba", "JOINKOWN")
            return
        } else if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean!!.vip)) {
            when {
                mDrarolioBean!!.payment_method == "only_vip" || mDrarolioBean!!.payment_method == "vip_or_score" || mDrarolioBean!!.payment_method == "vip_or_price" || mDrarolioBean!!.payment_method == "vip_or_score_or_price" -> {
                    // Members get VIP-covered courses without buying them
                    EventBus.getDefault().post("comment_yes", "EVENT_DRAROLIO_GO_COMMENT_YES")
                    val join_kown_tv = view?.findViewById<TextView>(R.id.tv_join_kown)
                    join_kown_tv?.text = "\u53bb\u8bc4\u8bba"
                    EventBus.getDefault().post("\u53bb\u8bc4\u8bba", "JOINKOWN")
                }
                else -> {
                    EventBus.getDefault().post("\u52a0\u5165\u8bfe\u7a0b", "JOINKOWN")
                }
            }

            return
        }
        EventBus.getDefault().post("\u52a0\u5165\u8bfe\u7a0b", "JOINKOWN")
    }

    /**
     * One request object shared by every order this fragment creates. Each caller overwrites
     * pay_score, knowledge_id and chapter_id before sending.
     */
    var quest = CreateKownRequestBean()
    var isFirstList = true
    /**
     * Pager labels update even for an empty page. An empty page then leaves the previous list and
     * visibility unchanged. The tracked video is marked before nodes are built so its highlight
     * and play state survive a reload, and break stops at the first match in each chapter.
     */
    override fun setChapterData(data: KownChapterBean) {
        setPageShow(data.meta.current_page, data.meta.last_page)
        if (!data.data.isEmpty()) {
            Log.d("aaa", "===========6666")
            data.data.forEach { chap ->
                for (video in chap.videos) {
                    if (video.id.toString() == video_id) {
                        video.isSeleced = true
                        video.isPlay = video_play
                        break
                    }
                }
            }
            ll_container.visibility = View.VISIBLE
            tv_hin.visibility = View.GONE
            this.chapterData = getEntity(data.data)
            chapterAdapter.setList(this.chapterData)
            chapterAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Lets the host start the same throttled join flow as a real tap on the join button.
     */
    fun setJoinKown() {
        tv_join_kown.performClick()
    }


    /**
     * Hides the chapter container and shows the hint view. Any list already shown stays in the
     * adapter.
     */
    override fun setError() {
        Log.d("aaa", "===========88888")
        tv_hin.visibility = View.VISIBLE
        ll_container.visibility = View.GONE
    }

    override fun setPresenter(presenter: ChapterListContract.Presenter?) {
        super.setPresenter(presenter)
        mPresenter = presenter
    }

    fun setChapterNewClick(onChapterNew: (chapter: String) -> Unit) {
        this.onChapterNew = onChapterNew
    }

    fun setVideoListener(onVideoStatus: (videoId: String, videoName: String?, url: String, watchType: Int) -> Unit) {
        this.onVideoStatus = onVideoStatus
    }

    /**
     * Needs chapterAdapter, so it must only be called after initView.
     */
    fun setlastChapterId(chapter_id: Int) {
        last_chapter_id = chapter_id
        chapterAdapter.setlastChapter(last_chapter_id.toString())
    }

    /**
     * Example: page 2 of 3 shows "2/3" with both buttons enabled in the dark color. Page 1 of 3
     * disables and greys the previous button. last_page 1 shows "1/1" with both buttons disabled.
     * A last_page of 0 or less matches no branch and changes nothing. context must be attached.
     */
    fun setPageShow(current_page: Int, last_page: Int) {
        this.last_page = last_page
        when {
            last_page == 1 -> {
                up_page_tv.isEnabled = false
                down_page_tv.isEnabled = false
                up_page_tv.setTextColor(context!!.getColor(R.color.c_b3b3b3))
                down_page_tv.setTextColor(context!!.getColor(R.color.c_b3b3b3))
                count_page_tv.text = "1/1"
            }
            last_page > 1 -> {
                count_page_tv.text = "$current_page/$last_page"
                when (current_page) {
                    1 -> {
                        up_page_tv.isEnabled = false
                        down_page_tv.isEnabled = true

                        up_page_tv.setTextColor(context!!.getColor(R.color.c_b3b3b3))
                        down_page_tv.setTextColor(context!!.getColor(R.color.c_333333))
                    }
                    last_page -> {
                        up_page_tv.isEnabled = true
                        down_page_tv.isEnabled = false

                        up_page_tv.setTextColor(context!!.getColor(R.color.c_333333))
                        down_page_tv.setTextColor(context!!.getColor(R.color.c_b3b3b3))
                    }
                    else -> {
                        up_page_tv.isEnabled = true
                        down_page_tv.isEnabled = true

                        up_page_tv.setTextColor(context!!.getColor(R.color.c_333333))
                        down_page_tv.setTextColor(context!!.getColor(R.color.c_333333))
                    }
                }
            }
        }
    }

    /**
     * The id and state are stored first, so even with no data loaded yet, the next setChapterData
     * applies them. Each chapter is then walked. A chapter with exactly one video also updates its
     * videoList entry, and every child DetailNode is updated. The matching video gets selected
     * with isPlay, and all others are cleared. The casts assume the nodes came from getEntity.
     */
    fun setPlayStatus(video_id: String, isPlay: Boolean) {
        this.video_id = video_id
        this.video_play = isPlay
        if (chapterData.isNullOrEmpty()) return
        if (chapterData!!.isNotEmpty()) {
            for (i in 0 until chapterData!!.size) {
                val chaptertData = chapterData!![i] as TitleNode
                if (chaptertData.videoList != null && chaptertData.videoList.size == 1) {
                    val video = chaptertData.videoList[0] as Video
                    if (video.id.toString() == video_id) {
                        video.isSeleced = true
                        video.isPlay = isPlay
                    } else {
                        video.isSeleced = false
                        video.isPlay = false
                    }
                }
                for (bean in chaptertData.child) {
                    val lessonData = bean as DetailNode
                    if (lessonData.data.id.toString() == video_id) {
                        lessonData.data.isSeleced = true
                        lessonData.data.isPlay = isPlay
                    } else {
                        lessonData.data.isSeleced = false
                        lessonData.data.isPlay = false
                    }
                }
            }
            chapterAdapter.notifyDataSetChanged()
        }
    }



}
