/*
 * Drives the knowledge detail screen: a collapsing header with cover, author and follow button, a
 * video player, a three-page tab pager (info, chapter list, comment dynamics), a comment bar with
 * an emoji grid, and share, report and management popups. initData reads the bean from the
 * arguments and asks the presenter for fresh detail. Presenter callbacks store the new bean and
 * post message 564, whose handler runs iniDrarolioData to refill the header and build the pager.
 * Almost every listener reads mDrarolioBean when it fires, so it must be assigned first. initView
 * wires the listeners, player and dialogs, and registers on EventBus until onDestroyView.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager
import com.evratix.baseproject.widget.TabSelectView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.CommentListBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.EmojiBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KnowUrgeMoreBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.LastReadChapter
import com.evratix.thinksnsplus.data.beans.knowledge.home.LastReadVideo
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Video
import com.evratix.thinksnsplus.modules.drarolio.CommentAdapter
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.drarolio.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.drarolio.create.CreateDrarolioActivity
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.DrarolioCommentDynamicFragment
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment.DrarolioComentFragment
import com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer.PreViewGSYVideoPlayer
import com.evratix.thinksnsplus.modules.drarolio.information.KownlegeMessageFragment
import com.evratix.thinksnsplus.modules.drarolio.view.DrarolioDetailDialog
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.sheetmusic.musician.MusicianActivity
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.showcase.dialog.ShareDialog
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.coordinatorlayout.KownDetailBehavior
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.trycatch.mysnackbar.Prompt
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Objects
import java.util.TimeZone
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_drarolio_detail_container.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import rx.functions.Action1

/**
 * @Describe 知识详情-容器
 *
 * Container for the knowledge detail pages: details, catalogue and reviews. It also hosts the
 * shared toolbar, the comment input and the emoji panel, the popup menus, the video player and the
 * tab pager.
 */
class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>()
    , DrarolioDetailContanerContract.View, DynamicFragment.OnCommentClickListener
    , CommentFragment.OnCommentHideListener, TSRichTextEditor.AfterInitialLoadListener, KeyboardUtils.OnSoftInputChangedListener {

    // The TAB_POSITION values follow the pager order that initFragments builds: 0 is the info
    // page, 1 the chapter list and 2 the comment dynamics. updateTabText and the three tab click
    // handlers use the same numbers as literals, so a change to the page order must be made in all
    // of these places.
    companion object {
        /**
         * Argument key for the parcelled DrarolioBean. initData reads it as a literal string, and
         * initFragments writes it into the bundles it hands to the child pages, so the constant
         * and those literals must stay equal.
         */
        const val BUNDLE_DATA_DRAROLIO = "bundle_data_drarolio"
        const val DRAROLIO_AUTHOR = "author"
        const val DRAROLIO_AUTHOR_VERIFY = "author.verification"
        const val TAB_POSITION_COMMENT = 2
        private const val TAB_POSITION_DETAIL = 0
        const val TAB_POSITION_PARTIC = 1

        /**
         * The bundle is attached as given, so a null bundle leaves the fragment with no arguments.
         * The bundle must contain "bundle_data_drarolio"; otherwise initData falls back to an
         * empty bean.
         */
        fun newInstance(bundle: Bundle?): DrarolioDetailContainerFragment {
            val fragment = DrarolioDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // 章节
    var chapterFragment: ChapterListFragment? = null
    // Index of the selected pager page, updated in onPageSelected. doRefresh uses it to pick which
    // child in mFragmentList to refresh. It starts at 0, the info page, which matches the pager's
    // first page.
    private var currentPage: Int = 0
    // Last user info delivered by setUserInfo. Only its extra field is copied onto the bean's user
    // there; the whole object is just kept here.
    private var data: UserInfoBean? = null
    // Underline drawable that updateTabText reloads on every call and attaches below the selected
    // tab. It is null when the context is gone, and then no tab gets an underline.
    private var drawables: Drawable? = null
    /**
     * sheet music image
     */
    private lateinit var imagePopup: SheetMusicImagePopup
    private var isAddView: Boolean = false
    // True while the emoji panel has replaced the keyboard. onSoftInputChanged reads it so that
    // hiding the keyboard to open the panel does not also collapse the send controls.
    private var isEmojiClick: Boolean = false
    // Set by onPause and by the stop and completion callbacks, and cleared on resume and start.
    // AudioPlay restarts the video only while it is true, and onConfigurationChanged enters full
    // screen only while it is false.
    private var isPause: Boolean = false//是否正在暂停的视频
    // Becomes true in onPrepared and is never reset in this class. Together with isPause it gates
    // rotation handling in onConfigurationChanged, and isPlay() exposes it.
    private var isPlay: Boolean = false//是否正在播放视频
    // Created in initView. Its edit, report and share callbacks read mDrarolioBean at click time,
    // so they act on whatever bean the latest presenter update stored.
    private lateinit var drarolioDetailDialog: DrarolioDetailDialog
    /**
     * 得到问答/资讯信息页面
     */
    var kownlegeMessageFragment: KownlegeMessageFragment? = null
    // Copied from the urge-more response in geturgeMoreStatu and handed on to the chapter list
    // through setlastChapterId.
    private var last_chapter_id: Int = 0
    // Comment sheet used by BottomSheetCallback. onDestroyView clears the sheet callback and drops
    // this reference, so the sheet cannot call back into a fragment without a view.
    private var mCommentFragment: DynamicCommentFragment? = null
    private var mLastDynamicId: Long = 0
    // Built again from scratch on each initPublishPopWindow call and shown right away; the item
    // listeners hide it through this field.
    private var mPublishPopWindow: ActionPopupWindow? = null
    // Built by initRightTopPopWindow. onDestroyView passes it to dismissPop so that the popup does
    // not outlive the view.
    var mRightTopPopWindow: ActionPopupWindow? = null
    // Behavior taken from the app bar's layout params in initListener. It drives the
    // pull-to-refresh header and the toolbar fade, and hideRefresh does nothing while it is null.
    private var myAppBarLayoutBehavoir: KownDetailBehavior? = null
    // Created in initVideo with rotation turned off. onPrepared turns rotation on, the lock button
    // toggles it, and onDestroy releases its listener.
    var orientationUtils: OrientationUtils? = null
    /**
     * 当前页数
     */
    private var page: Int = 0
    // Created in initCommentView over commentList. onSuccessComment calls setData on it, so
    // comment results must not arrive before initCommentView has run.
    lateinit var qaCommentAdapter: CommentAdapter
    // Assigned in initView. Both more buttons set its report state from the current bean before
    // each show, and its share callbacks pass the type codes listed in initView.
    private lateinit var shareDialog: ShareDialog
    // Urge-more status from the server: 0 lets the user ask for an update, 1 is waiting and 2 is
    // updated, going by the labels geturgeMoreStatu sets. The urge button calls the presenter only
    // while the status is 0.
    private var update_status: Int = 0
    // Set in initSuperPlayer, playVideo or when resuming the last read video.
    private var videoUrl: String? = null
    // Title handed to the player together with videoUrl; both are set in the same places.
    private var videotitle: String? = null

    // Only messages whose what is 564 reload the data and rebuild the pager; any other what is
    // ignored. Returning false leaves every message unconsumed, so the Handler's own handleMessage
    // still runs after this callback.
    private val handler = Handler { msg ->
        if (msg.what == 564) {
            // The handler always asks for a rebuild. initViewPagerData itself skips creating the
            // pager again once the pager and its adapter exist, so repeated messages only refresh
            // the header and the trailing steps.
            iniDrarolioData(true)
        }
        false
    }

    //  知识数据
    // Reading this before it is assigned throws UninitializedPropertyAccessException;
    // updateFollowState reads it directly.
    lateinit var mDrarolioBean: DrarolioBean
    // Id of the chapter video last picked in the chapter list. The player callbacks pass it back
    // to chapterFragment.setPlayStatus, so the list marks the right item as playing or stopped. It
    // stays "0" until a chapter video has been chosen.
    var video_id = "0"

    // Placeholder last-read record filled with empty values. initData replaces it when the
    // arguments carry a "course_lately" serializable, and initViewPagerData reads its
    // last_read_video to resume playback.
    private var course_lately: LastReadChapter = LastReadChapter(
        "", 0, DrarolioBean(), 0, false, 0, "", "", 0,
        LastReadVideo("", Video()))
    private var mChapters: ArrayList<ChapterBean> = ArrayList()
    // 视频测试url
    var url: String = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"
    //评论列表数据
    val commentList: MutableList<CommentListBean> = ArrayList()
    // Page size sent with every comment request, and also the step that onLoadMore adds to page.
    private var limit = 15//每页的数据
    /**
     * 数据id
     */
    var commentId: String = ""

    // Banner resource list rebuilt by showUrgeMore: one leading button drawable followed by one
    // drawable per link, so it is always exactly one entry longer than mUrgeIamge.
    var mUrgeTitles: MutableList<Int>? = null
    // Link uris collected by showUrgeMore, in link order; a null uri is stored as an empty string.
    var mUrgeIamge: MutableList<String>? = null

    // EventBus handler for "FOLLOW". It toggles the follow state for the user of the posted bean,
    // which need not be the bean shown here. A posted bean with a null user throws at the !!
    // before the presenter is reached.
    @Subscriber(tag = "FOLLOW")
    private fun follow(mDrarolioBean: DrarolioBean) {
        mPresenter.handleUserFollowState(mDrarolioBean.user!!)
    }

    /**
     * 刷新数据,是否需要从新初始化数据
     * @param isNeedInitViewPager
     */
    private fun iniDrarolioData(isNeedInitViewPager: Boolean) {
        // Reads mDrarolioBean and requireView throughout, so the bean must be assigned and the
        // view must still exist. This matters because it runs from a handler message that may be
        // delivered after the view is gone, and requireView then throws.
        mDrarolioBean.let {
            // Authors see the add-section entry instead of the tabs unless a rebuild is asked for,
            // and never see the follow button. Everyone else always sees the tab area and gets the
            // follow state refreshed.
            if (isAuthor()){

                if (isNeedInitViewPager) {
                    requireView().findViewById<RelativeLayout>(R.id.ll_tab_contaner).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.fl_tab_viewpager).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.ll_add_section).visibility = View.GONE
                    initViewPagerData(requireView())
                } else {
                    // With no chapters yet (chapters_count 0) the author gets the add-section
                    // entry; with one or more chapters the whole tab area and the entry stay
                    // hidden.
                    requireView().findViewById<FrameLayout>(R.id.ll_add_section).visibility = if (mDrarolioBean.chapters_count==0L)View.VISIBLE else View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.ll_tab_contaner).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.fl_tab_viewpager).visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.iv_user_follow).visibility = View.GONE
            }else{
                requireView().findViewById<FrameLayout>(R.id.ll_add_section).visibility= View.GONE
                requireView().findViewById<RelativeLayout>(R.id.ll_tab_contaner).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fl_tab_viewpager).visibility = View.VISIBLE
                if (isNeedInitViewPager) {
                    initViewPagerData(requireView())
                }
                requireView().findViewById<TextView>(R.id.iv_user_follow).visibility = View.VISIBLE
                updateFollowState()
            }

            // The comment tab label is the comment string resource, followed by a compact count
            // when comments_count is positive. For a count of 0 or below the label stands alone;
            // for a positive count numberConvert's output is appended. The spans below treat the
            // first two characters as the label, so the string resource must be at least two
            // characters long.
            val commentCount = if (mDrarolioBean.comments_count <= 0) getString(R.string.goods_comment) else getString(R.string.goods_comment) + ConvertUtils.numberConvert(mDrarolioBean.comments_count.toInt())
            //对数字加上大小,颜色判定
            val ssb = SpannableStringBuilder(commentCount)
            val sp2pxSize = ConvertUtils.sp2px(context!!, 16f)
            // Characters 0 to 2 are the label at 16sp in grey, and the rest is the count at 12sp
            // in green. updateTabText later re-spans the same text with a 10sp count whenever the
            // page changes.
            ssb.setSpan(AbsoluteSizeSpan(sp2pxSize), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val sp2pxSize2 = ConvertUtils.sp2px(context!!, 12f)
            ssb.setSpan(AbsoluteSizeSpan(sp2pxSize2), 2, commentCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val color = Color.parseColor("#999999")
            ssb.setSpan(ForegroundColorSpan(color), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val color1 = Color.parseColor("#16AE80")
            ssb.setSpan(ForegroundColorSpan(color1), 2, commentCount.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            requireView().findViewById<TextView>(R.id.tv_tab_comment).text = ssb
            requireView().findViewById<TextView>(R.id.tv_kown_desc).text = mDrarolioBean.title
            requireView().findViewById<TextView>(R.id.tv_name).text = mDrarolioBean.title
            // The banner drawable loaded here is what the share handlers later turn into a
            // thumbnail, so a share shows whatever Glide has loaded at that moment.
            Glide.with(this)
                    .load(mDrarolioBean.cover?.url)

                    .into(requireView().findViewById<ImageView>(R.id.item_banner))
            // The author row is filled only when a user is attached. The user's extra must be
            // non-null, otherwise the follower line throws at the !!.
            mDrarolioBean.user?.let {
                requireView().findViewById<TextView>(R.id.tv_user_name).text = mDrarolioBean.user!!.name
                // The follower label is the raw count followed by a fixed suffix, e.g. a
                // followers_count of 12 gives "12粉丝".
                requireView().findViewById<TextView>(R.id.fensi_tv).text = mDrarolioBean.user!!.extra!!.followers_count.toString()+"粉丝"
                val borderWidth = resources.getDimensionPixelOffset(R.dimen.border)
                val borderColor = ContextCompat.getColor(context!!, R.color.topic_text_color)
                val imageSize = resources.getDimensionPixelOffset(R.dimen.right_tool_user_avatar)
                mDrarolioBean.user!!.let {
                    ImageUtils.loadCircleUserHeadPicWithBorder(mDrarolioBean.user!!, requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar), borderWidth, borderColor, imageSize)
                }
            }
            // chapters_count and orders_count are formatted, in that order, into the
            // drarolio_learn_num string, and both colour arguments are colorW3.
            requireView().findViewById<TextView>(R.id.bt_learn_num).text = ShopUtils.getColorText(getString(R.string.drarolio_learn_num,mDrarolioBean.chapters_count,mDrarolioBean.orders_count), R.color.colorW3, R.color.colorW3)
            // has_music_score 0 hides both score entries, 1 and 2 show only the first entry, and
            // any other value leaves both entries as they were.
            when(mDrarolioBean.has_music_score){
                0->{
                    requireView().findViewById<TextView>(R.id.detail_note_tv).visibility= View.GONE
                    requireView().findViewById<TextView>(R.id.detail_note_tv2).visibility= View.GONE
                }
                1->{
                    requireView().findViewById<TextView>(R.id.detail_note_tv).visibility= View.VISIBLE
                }
                2->{
                    requireView().findViewById<TextView>(R.id.detail_note_tv).visibility= View.VISIBLE
                }
            }
            // A new set of click subscriptions is made each time this method runs, and each one is
            // throttled to one click per second. The lambdas read mDrarolioBean when clicked, so
            // they act on the latest bean.
            RxView.clicks(requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (mDrarolioBean.user!=null) {
                    PersonalCenterFragment.startToPersonalCenter(context, mDrarolioBean.user)
                }
            }
             RxView.clicks(requireView().findViewById<TextView>(R.id.tv_user_name)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                 if (mDrarolioBean.user!=null) {
                     PersonalCenterFragment.startToPersonalCenter(context, mDrarolioBean.user)
                 }
            }
            // The follow button forwards the author to the presenter; nothing happens while the
            // bean has no user.
            RxView.clicks(requireView().findViewById<TextView>(R.id.iv_user_follow)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (mDrarolioBean.user!=null) {
                    mPresenter!!.handleUserFollowState(mDrarolioBean!!.user!!)
                }
            }
            // Opens chapter publishing for this knowledge id, with null passed for the chapter.
            RxView.clicks(requireView().findViewById<TextView>(R.id.tv_add_section)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                PublishChapterActivity.startPublishChapterActivity(context, mDrarolioBean.id, null)
            }
            // Opens the musician screen with the knowledge id as a string, the fixed label "单曲课"
            // and the type value 1.
            RxView.clicks(requireView().findViewById<TextView>(R.id.detail_note_tv)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                MusicianActivity.starMusician(context!!,mDrarolioBean.id.toString(),"单曲课",1)
            }
            // imagePopup is lateinit and assigned in initView, so a click before that throws.
            RxView.clicks(requireView().findViewById<TextView>(R.id.detail_note_tv2)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                imagePopup.show()
            }
            // The bottom button's current text decides its action. "去学习" clicks the detail tab,
            // which opens pager page 1. "去评论" clicks the comment tab, page 2. Any other text, such
            // as "加入课程", is handled as a join: the chapter list runs setJoinKown and the info page
            // is given orders_count + 1, e.g. 40 becomes 41, before any new detail arrives.
            RxView.clicks(requireView().findViewById<TextView>(R.id.join_kown)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (requireView().findViewById<TextView>(R.id.join_kown).text.equals("去学习")){
                    requireView().findViewById<TextView>(R.id.tv_tab_detail).performClick()
                }else if (requireView().findViewById<TextView>(R.id.join_kown).text.equals("去评论")){
                    requireView().findViewById<TextView>(R.id.tv_tab_comment).performClick()
                }else{
                    chapterFragment?.setJoinKown()
                    kownlegeMessageFragment?.setKownlegeOrderCount(mDrarolioBean.orders_count+1)
                }
            }
            // Resets the back and more icons to their default variants after each data load.
            setCollectViewUi()
        }

    }

    // Fills the header from the bean passed in, before the full detail has loaded. When the bean
    // has no user it does nothing at all, so even the cover stays empty until iniDrarolioData
    // runs.
    private  fun initCover(bean: DrarolioBean) {
        bean.let {
            if (bean.user!=null) {
                requireView().findViewById<TextView>(R.id.tv_user_name).text = bean.user!!.name

                Glide.with(this@DrarolioDetailContainerFragment)
                        .load(bean.cover?.url)

                        .into(requireView().findViewById<ImageView>(R.id.item_banner))

                val borderWidth = resources.getDimensionPixelOffset(R.dimen.border)
                val borderColor = ContextCompat.getColor(context!!, R.color.topic_text_color)
                val imageSize = resources.getDimensionPixelOffset(R.dimen.right_tool_user_avatar)

                requireView().findViewById<TextView>(R.id.bt_learn_num).text = ShopUtils.getColorText(getString(R.string.drarolio_learn_num, bean.chapters_count, bean.orders_count), R.color.colorW3, R.color.colorW3)
                ImageUtils.loadCircleUserHeadPicWithBorder(bean.user!!, requireView().findViewById<UserAvatarView>(R.id.iv_user_avatar), borderWidth, borderColor, imageSize)
            }
        }
    }

    private fun initListener() {


        // The search-style field sends its text on the IME send action through the EventBus tag
        // "SENDCOMMENT". Empty text only shows a toast, and non-empty text is posted as typed,
        // without trimming.
        RxTextView.editorActionEvents(view!!.findViewById<DeleteEditText>(R.id.fragment_goods_search_edittext1)).subscribe { event ->
            when (event.actionId()) {
                EditorInfo.IME_ACTION_SEND
                -> {
                    if (TextUtils.isEmpty(view!!.findViewById<AppCompatEditText>(R.id.fragment_goods_search_edittext1).text.toString())

                    ) {
                        ToastUtil.showToast("输入内容不能为空")
                        return@subscribe

                    } else {

                        EventBus.getDefault().post(view!!.findViewById<AppCompatEditText>(R.id.fragment_goods_search_edittext1).text.toString(), "SENDCOMMENT")
                    }
                }
            }
        }
        // Back arrow on the no-network layer. It scrolls the info page back to the top, when that
        // page exists, before the shared left-click handling.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_backnonet)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if(kownlegeMessageFragment!=null){
                kownlegeMessageFragment!!.backTop()
            }

            setLeftClick()

        }

        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_back)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if(kownlegeMessageFragment!=null){
                kownlegeMessageFragment!!.backTop()
            }

            setLeftClick()

        }
        // The white back arrow posts true on "KOWNLEDGEDETAIL" before the shared left-click
        // handling.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_bace_white)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            EventBus.getDefault().post(true, "KOWNLEDGEDETAIL")

            setLeftClick()

        }

        // Delete key of the emoji panel. It removes one code point from the end, then moves the
        // cursor to the end of the shortened text; an empty field is left alone. It is throttled
        // to one click per millisecond.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_delete_emoji)).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {


            val content = view!!.findViewById<EditText>(R.id.et_content).text.toString()

            if (TextUtils.isEmpty(content)) {
                return@subscribe
            } else {

                view!!.findViewById<EditText>(R.id.et_content).setText(removeLastEmoji(content))
                view!!.findViewById<EditText>(R.id.et_content).setSelection(view!!.findViewById<EditText>(R.id.et_content).text.toString().length)

            }
        }

        // Send from the emoji panel. The text is trimmed of every character up to and including
        // space, so control characters count as blank. Then the panel closes, the keyboard hides
        // and the comment goes to the dynamic in commentId, which showCommentView sets. Blank
        // input only shows a toast.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_send_emoji)).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe {


            val comment_tv = view!!.findViewById<EditText>(R.id.et_content).text.toString().trim { it <= ' ' }

            if (TextUtils.isEmpty(comment_tv)) {
                ToastUtil.showToast("请输入评论内容")
                return@subscribe
            }
            view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility = View.GONE

            view!!.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.mipmap.ic_emjo)


            isEmojiClick = false

            KeyboardUtils.hideSoftInput(activity!!)

            mPresenter.sendComment(commentId, comment_tv)
        }
        // Tapping the comment overlay hides it and brings back the bottom input bar.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.ll_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            view!!.findViewById<LinearLayout>(R.id.ll_comment).visibility = View.GONE

            view!!.findViewById<LinearLayout>(R.id.comment_ll1).visibility = View.VISIBLE

        }

        // Switches between the emoji panel and the keyboard. isEmojiClick is set before the
        // keyboard is hidden, so onSoftInputChanged, which reacts to the keyboard closing, keeps
        // the send controls visible.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_emoji)).throttleFirst(1, TimeUnit.SECONDS).subscribe {

            if (view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility == View.GONE) {

                isEmojiClick = true

                view!!.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.mipmap.ic_qa_keyboard)
                KeyboardUtils.hideSoftInput(activity!!)
                view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility = View.VISIBLE
            } else {
                isEmojiClick = false
                view!!.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.mipmap.ic_emjo)
                KeyboardUtils.showSoftInput(activity!!)
                view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility = View.GONE
            }

        }




        // Send in keyboard mode. It trims, validates, closes the emoji panel and calls sendComment
        // the same way as the emoji-panel send above.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_send_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe {


            val comment_tv = view!!.findViewById<EditText>(R.id.et_content).text.toString().trim { it <= ' ' }

            if (TextUtils.isEmpty(comment_tv)) {
                ToastUtil.showToast("请输入评论内容")

                return@subscribe
            } else {
                view!!.findViewById<LinearLayout>(R.id.ll_emoji).visibility = View.GONE

                view!!.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.mipmap.ic_emjo)


                isEmojiClick = false

                KeyboardUtils.hideSoftInput(activity!!)

                mPresenter.sendComment(commentId, comment_tv)
            }
        }
        // The urge-more request goes out only while the status is 0, and the true argument asks
        // the presenter for the toast variant. Reading mDrarolioBean before it is assigned throws.
        RxView.clicks(view!!.findViewById<TextView>(R.id.urge_more_tv)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (update_status == 0 && mDrarolioBean != null) {
                mPresenter.getUrgeMore(mDrarolioBean!!.id.toString(), true)
            }

        }

        // Throws if mDrarolioBean is not loaded yet. Only the report option depends on these
        // flags: it shows when the user is neither the author nor a knowledge admin.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_more)).throttleFirst(1, TimeUnit.SECONDS).subscribe {


            // 是否是自己的文章
            val isMine = mDrarolioBean!!.author_id == AppApplication.getMyUserIdWithdefault()
            // 是否有管理员权限
            val hasAdminPermiss = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
            // 是否隐藏
            val isHidden = isMine && mDrarolioBean!!.status == 0
            // 有权限且没有点赞、订单和评论
            val hasLikeOrComment = (isMine || hasAdminPermiss) && mDrarolioBean!!.likes_count == 0L && mDrarolioBean!!.orders_count == 0L && mDrarolioBean!!.comments_count == 0L
            // 是否置顶
            val isTopped = (mDrarolioBean!!.topped_at?.length ?: 0) > 0
            // 是否分类置顶
            val isDigg = (mDrarolioBean!!.category_topped_at?.length ?: 0) > 0

            if (shareDialog != null) {
                shareDialog!!.setJubaoState(!isMine && !hasAdminPermiss)

                shareDialog!!.show()
            }
        }

        // Second more button with the same handling as iv_more: only the report state is passed to
        // the share dialog before it is shown.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_more2)).throttleFirst(1, TimeUnit.SECONDS).subscribe {


            // 是否是自己的文章
            val isMine = mDrarolioBean!!.author_id == AppApplication.getMyUserIdWithdefault()
            // 是否有管理员权限
            val hasAdminPermiss = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
            // 是否隐藏
            val isHidden = isMine && mDrarolioBean!!.status == 0
            // 有权限且没有点赞、订单和评论
            val hasLikeOrComment = (isMine || hasAdminPermiss) && mDrarolioBean!!.likes_count == 0L && mDrarolioBean!!.orders_count == 0L && mDrarolioBean!!.comments_count == 0L
            // 是否置顶
            val isTopped = (mDrarolioBean!!.topped_at?.length ?: 0) > 0
            // 是否分类置顶
            val isDigg = (mDrarolioBean!!.category_topped_at?.length ?: 0) > 0

            if (shareDialog != null) {
                shareDialog!!.setJubaoState(!isMine && !hasAdminPermiss)

                shareDialog!!.show()
            }

        }


        // Collect toggle without throttling. The local isLiked flag flips, and the toast and icon
        // follow at once, whatever the presenter's result. A knowledge item with a non-empty
        // deleted_at only shows a warning.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.iv_collect)).subscribe {
            if (TextUtils.isEmpty(mDrarolioBean!!.deleted_at)) {
                mPresenter.doCollect(mDrarolioBean!!)
                mDrarolioBean!!.isLiked = !mDrarolioBean!!.isLiked
                if (mDrarolioBean!!.isLiked) {
                    ToastUtil.showToast("收藏成功")
                    setToolBarRightLeftImage(R.mipmap.ic_singo_sc_true)
                } else {
                    ToastUtil.showToast("取消收藏成功")

                    setToolBarRightLeftImage(R.mipmap.ic_singo_sc)

                }
            } else {
                showSnackWarningMessage(getString(R.string.goods_had_deleted))
            }
        }

        // The detail tab opens pager page 1, the chapter list, and keeps the bottom bar. The click
        // is recorded twice: as a MobclickAgent event, and as a log-upload entry with the user id,
        // the user name and a UTC time in the yyyy-MM-dd'T'HH:mm:ss'Z' pattern.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_tab_detail)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>()).subscribe {
            view!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
            val map = HashMap<String, String>()
            map["buttonName"] = "课程详情页-tab(目录)"
            MobclickAgent.onEvent(context, "click_button", map)
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "课程详情页-tab(目录)", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth()?.user?.user_id?.toString(), AppApplication.getmCurrentLoginAuth()?.user?.name?.toString(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()), null, activity))

            mVpFragment?.setCurrentItem(1, false)
        }

        // The comment tab opens page 2 and hides the bottom bar. Unlike the other two tabs, its
        // subscription is not bound to the lifecycle.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_tab_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            view!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            val map = HashMap<String, String>()
            map["buttonName"] = "课程详情页-tab(点评)"
            MobclickAgent.onEvent(context, "click_button", map)
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "课程详情页-tab(点评)", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth()?.user?.user_id?.toString(), AppApplication.getmCurrentLoginAuth()?.user?.name?.toString(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()), null, activity))

            mVpFragment?.setCurrentItem(2, false)
        }
        // The particulars tab opens page 0, the info page, and keeps the bottom bar.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tv_tab_particulars)).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>()).subscribe {
            view!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
            val map = HashMap<String, String>()
            map["buttonName"] = "课程详情页-tab(详情)"
            MobclickAgent.onEvent(context, "click_button", map)
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "课程详情页-tab(详情)", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth()?.user?.user_id?.toString(), AppApplication.getmCurrentLoginAuth()?.user?.name?.toString(), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()), null, activity))

            mVpFragment?.setCurrentItem(0, false)
        }


        // The cast requires al_appbar to declare KownDetailBehavior in the layout. Any other
        // behavior throws ClassCastException, and a missing one makes the !! on the next statement
        // throw.
        view!!.findViewById<AppBarLayout>(R.id.al_appbar).layoutParams.let { (it as CoordinatorLayout.LayoutParams).behavior as KownDetailBehavior? }.let {
            myAppBarLayoutBehavoir = it
        }

        myAppBarLayoutBehavoir!!.setOnRefreshChangeListener(object : KownDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {


            }

            // Pull-to-refresh refreshes the current page when it implements RefreshListener, and
            // asks the presenter to reload the detail. It then stops the indicator at once,
            // without waiting for either.
            override fun doRefresh() {
                if (mFragmentList.get(currentPage) is RefreshListener) {
                    (mFragmentList.get(currentPage) as RefreshListener).onRefresh()
                }

                if (mPresenter != null) {
                    Log.d("========", "33333333333333333" + "")
                    mPresenter.getCurrentDrarolioDetail(mDrarolioBean!!)
                }


                hideRefresh()

            }

            // Switches the toolbar on the point value that the behavior reports. Above 0.4 the
            // solid white toolbar with a dark back icon shows; at 0.4 or below the white-title bar
            // shows over a black top strip. E.g. 0.5 gives the white toolbar and 0.3 gives the
            // overlay.
            override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
                view!!.findViewById<TextView>(R.id.tv_name).setTextColor(titleColor)
                if (point > 0.4) {
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundResource(R.color.white)

                    setToolBarLeftImage(R.mipmap.ico_title_back_black, titleIconColor)
                    view!!.findViewById<LinearLayout>(R.id.ll_title_white).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.view_top).setBackgroundColor(Color.WHITE)


                } else {

                    setToolBarLeftImage(R.mipmap.ic_sheet_back, titleIconColor)
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundColor(bgColor)
                    view!!.findViewById<LinearLayout>(R.id.ll_title_white).visibility = View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.GONE
                    view!!.findViewById<View>(R.id.view_top).setBackgroundColor(Color.BLACK)

                }
            }

            // Stops the loading animation and hides the icon. The icon's drawable must be an
            // AnimationDrawable, or the cast throws.
            override fun stopRefresh() {

                (view!!.findViewById<ImageView>(R.id.iv_goods_detail_refresh).drawable as AnimationDrawable).stop()
                view!!.findViewById<ImageView>(R.id.iv_goods_detail_refresh).visibility = View.GONE
            }
        })

    }

    // Implemented by pager pages that should reload when the header is pulled; doRefresh checks
    // for it on the current page.
    interface RefreshListener {
        fun onRefresh()
    }

    // Builds a sheet with two rows: one starts a text dynamic with this knowledge attached, and
    // the bottom row cancels. Both rows hide the sheet first.
    private fun initPublishPopWindow() {


        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mPublishPopWindow!!.hide()
                        sendWordDynamic()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mPublishPopWindow!!.hide()
                    }
                })
                .build()
        mPublishPopWindow!!.show()

    }
    /**
     * 右上角PopWindow
     */
    private fun initRightTopPopWindow() {

        // Each item label below is chosen from these flags, and a row whose condition fails gets
        // R.string.empty or an empty string instead. E.g. an admin who is not the author, on an
        // item with no likes, orders or comments, gets edit, delete, both top rows and share, but
        // no publish and no report.
        val isAuthor = mDrarolioBean.author_id == AppApplication.getMyUserIdWithdefault()
        val isAdmin = TSUerPerMissonUtil.getInstance().hasKownMAdmin()
       // 是否可以发布知识
        val hasPublish = (isAuthor && mDrarolioBean.status != 1)

        // 是否可以编辑知识
        val hasEdit = isAuthor || isAdmin
        // 是否可以删除知识（没有点赞、订单和评论时）
        val hasDelete = (isAuthor || isAdmin) && (mDrarolioBean.likes_count == 0L) && (mDrarolioBean.orders_count == 0L) && (mDrarolioBean.comments_count == 0L)
        // 是否已经置顶到全部
        val isTopToAll = !(mDrarolioBean.topped_at.isNullOrEmpty())
        // 是否已经置顶到分类
        val isTopToClassify = !(mDrarolioBean.category_topped_at.isNullOrEmpty())
        mRightTopPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(if (hasPublish) R.string.publish else R.string.empty))
                .item2Str(getString(if (hasEdit) R.string.edit else R.string.empty))
                .item3Str(getString(if (hasDelete) R.string.delete else R.string.empty))
                .item4Str(getString(if (hasEdit) R.string.empty else R.string.report))
                .item5Str(if (isAdmin) getString(if (isTopToAll) R.string.cancel_goods_top_to_all else R.string.goods_top_to_all) else "")
                .item6Str(if (isAdmin) getString(if (isTopToClassify) R.string.cancel_goods_top_to_classify else R.string.goods_top_to_classify) else "")
                // 未发布的知识不支持分享
                .item7Str(getString(if (hasPublish) R.string.empty else R.string.share_to_wechat))
                .item1ClickListener(object : ActionPopupWindow.ItemClickListener{
                    // Publish passes the current bean to the presenter, then dismisses the menu.
                    override fun onItemClicked() {
                        mPresenter.publishKown(mDrarolioBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                        CreateDrarolioActivity.startCreateDrarolioActivity(context,mDrarolioBean)
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ItemClickListener{
                    // Delete opens a second confirmation sheet. Position 2 runs deleteDrarolio
                    // with the admin flag, and any other position only hides that sheet. The main
                    // menu is dismissed at once, and snackViewDismissWhenTimeOut closes the screen
                    // once the delete_success snack times out.
                    override fun onItemClicked() {
                        // 删除前二次确认
                        val popupWindow2TimeCancel = ActionPopupWindow.builder()
                                .with(mActivity)
                                .item1Str(getString(R.string.dynamic_delete_hint))
                                .item2Str(getString(R.string.cancel))
                                .item3Str(getString(R.string.confirm))
                                .build()
                        popupWindow2TimeCancel.show()
                        popupWindow2TimeCancel.setOnPopupWindowItemClickListener(object : ActionPopupWindow.OnPopupWindowItemClickListener{
                            override fun onPopupWindowItemClick(position: Int) {
                                if (position == 2) {
                                    mPresenter.deleteDrarolio(mDrarolioBean, isKownAdmin())
                                } else {
                                    popupWindow2TimeCancel.hide()
                                }
                            }
                        })
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item4ClickListener(object : ActionPopupWindow.ItemClickListener {
                    // Report uses an empty image url when the cover or its url is null; the
                    // exception from the !! is caught and printed.
                    override fun onItemClicked() {
                        var url=""
                        try {
                            url=mDrarolioBean.cover!!.url!!;
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        ReportActivity.startReportActivity(
                                context,
                                ReportResourceBean(mDrarolioBean.user,
                                        mDrarolioBean.id!!.toString()+"",
                                        mDrarolioBean.title,
                                         url,
                                        mDrarolioBean.subtitle, ReportType.KNOWLEDGE)
                        )
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item5ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        // isTopToAll is captured when the menu is built, so the presenter gets the
                        // state as it was when the menu opened.
                        mPresenter.topAllOrCancel(isTopToAll,mDrarolioBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item6ClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mPresenter.topClassifyOrCancel(isTopToClassify,mDrarolioBean)
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .item7ClickListener(object : ActionPopupWindow.ItemClickListener{
                    // Shares with type 1, the same code that the WeChat entries of the other
                    // dialogs use. The banner drawable is converted to a bitmap on a white
                    // background, with R.mipmap.icon passed as well.
                    override fun onItemClicked() {
                        mPresenter.share(mDrarolioBean,
                                ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(),
                                        view!!.findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon),1)

                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener{
                    override fun onItemClicked() {
                        mRightTopPopWindow!!.dismiss()
                    }
                })
                .build()
        mRightTopPopWindow!!.show()

    }

    // Starts the header player for a video picked in the chapter list. A null url hides and pauses
    // the player and shows a toast. A null title with a non-null url throws at the !!. Otherwise
    // it scrolls the collapsing toolbar to the top, shows the player and starts playback.
    private fun initSuperPlayer(title:String?,url: String?) {
        if (url==null)   { (view!!.findViewById<FrameLayout>(R.id.standardvideo)).visibility=View.GONE
            (view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo)).onVideoPause()
            ToastUtils.showShort("课程内容为空");
            return
        }
        videotitle = title!!
        videoUrl = url

        view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingtoolbar).scrollTo(0, 0)
        (view!!.findViewById<FrameLayout>(R.id.standardvideo)).visibility=View.VISIBLE
        (view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo)).run {
            setUp(videoUrl,
                    false,
                    videotitle)
            startPlayLogic()

        }
    }


    // Builds the tab bar and the pager once; when both mVpFragment and the adapter already exist,
    // that part is skipped. The trailing steps run on every call: the urge-more status request for
    // non-authors, hiding the loading indicator, and resuming the last read video when none is
    // set.
    private fun initViewPagerData(rootView: View?) {
        if (mVpFragment != null && tsViewPagerAdapter != null){
            //防止重复初始化

        }else{


            // initFragments is called here and again for bindData below. It creates the pages only
            // while mFragmentList is null, so the second call returns the same list.
            initFragments()
            mTsvToolbar = rootView!!.findViewById(R.id.tsv_toolbar)
            mVpFragment = rootView.findViewById(com.jalsaren.mp.R.id.vp_fragment)
            //设置toolbar属性
            mTsvToolbar!!.setXOffset(xOffset)
            mTsvToolbar!!.setYOffset(yOffset)
            mTsvToolbar!!.setTabChoosedTextSize(getTabChoosedTextSize())
            mTsvToolbar!!.showDivider(false)
            mTsvToolbar!!.setDefaultTabLinehegiht(setDefaultTabLineHeight())
            mTsvToolbar!!.setAdjustMode(isAdjustMode)
            mTsvToolbar!!.setTabSpacingStart(tabSpacing())
            mTsvToolbar!!.setIndicatorMode(setIndicatorMode())
            mTsvToolbar?.setLeftClickListener(this, object : TabSelectView.TabLeftRightClickListener{
                override fun buttonClick() {
                    setLeftClick() //点击左侧按钮时调用
                }
            })
            mTsvToolbar?.initTabView(mVpFragment, initTitles())

            //初始化viewpager

            mTsvToolbar?.setLeftImg(0)
            // The adapter uses childFragmentManager, so the pages belong to this fragment rather
            // than to the activity.
            tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
            tsViewPagerAdapter.bindData(initFragments())
            mVpFragment.setAdapter(tsViewPagerAdapter)
            mVpFragment.setOffscreenPageLimit(getOffsetPage())
            // Styles tab 0 as selected, to match the pager's first page before any page change
            // fires.
            updateTabText(0)

            mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps currentPage in step for doRefresh, then restyles the tabs.
                    currentPage = position
                    updateTabText(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })



        }

        if (!isAuthor()){
            mPresenter.getUrgeMore(mDrarolioBean.id!!.toString(),false)
        }
        hideLeftTopLoading()
        // Resumes the last read video only when no video has been set yet and every link down to
        // its url is present; otherwise the player is left as it is.
        if (videoUrl==null&&course_lately!=null&&course_lately.last_read_video!=null&&course_lately.last_read_video.video!=null&&course_lately.last_read_video.video.url!=null){

            // Stops the floating music player before the video starts, as playVideo also does.
            MusicPlayMIDView.getInstance().stopPlyay()
            videoUrl=course_lately.last_read_video.video.url
            videotitle=course_lately.last_read_video.title
                 url=course_lately.last_read_video.video.url

            view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingtoolbar).scrollTo(0, 0)
            (view!!.findViewById<FrameLayout>(R.id.standardvideo)).visibility=View.VISIBLE
            (view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo)).run {
                setUp(videoUrl,
                        false,
                       videotitle)
                startPlayLogic()
            }
        }

    }

    // An author_id of 0 counts as no author, so an empty bean never matches, even when
    // getMyUserIdWithdefault returns 0.
    private fun isAuthor(): Boolean {
        return  if (mDrarolioBean.author_id == 0L) {
            false
        } else mDrarolioBean.author_id == AppApplication.getMyUserIdWithdefault()

    }

    private fun isKownAdmin(): Boolean {
        return  TSUerPerMissonUtil.getInstance().hasKownMAdmin()

    }

    // isFrist true marks the first load: the popup builds its tabs and pager from the data. Later
    // loads only append music_score_gallery, and only when it is non-empty. The info page gets
    // every result either way.
    override fun getSheetMusicImage(data: KownSheetImageBean, isFrist: Boolean) {
        if (kownlegeMessageFragment != null) {
            kownlegeMessageFragment!!.getSheetMusicImage(data, isFrist)
        }

        if (isFrist) {
            imagePopup.setTablayoutAndViewpager(data)
        } else {
            if (data.music_score_gallery.isNotEmpty()) {
                imagePopup.setAdapterData(data.music_score_gallery)
            }
        }
    }

    /**
     * 发帖监听
     */
    @Subscriber(tag = "SENDCOMMENTKOWNLEDGE")
    private fun sendcommentkownledge(strings:String) {
        // mDrarolioBean must be assigned before this event arrives; its id is sent as a string.
        mPresenter.sendCommentDrarolio(strings,mDrarolioBean.id.toString())
    }

    // Opens the dynamic editor with belong 0, type 1 and this knowledge attached, and clears
    // isPause.
    private fun sendWordDynamic() {
        var mSendDynamicDataBean = SendDynamicDataBean()
        mSendDynamicDataBean.dynamicBelong = 0
        mSendDynamicDataBean.dynamicType = 1
        mSendDynamicDataBean.setmDrarolioBean(mDrarolioBean)
        isPause = false
        SendDynamicActivity.startToSendDynamicActivity(this.context, mSendDynamicDataBean)
    }

    private fun setCollectViewUi() {
        setToolBarLeftImage(R.mipmap.ic_sheet_back)
        setToolBarRightImage(R.mipmap.topbar_more_black)
    }

    /**
     * sheet music image center
     */
    @Subscriber(tag = "SHEETMUSICIMAGE")
    private fun sheetmusicimage(strings:Array<String>) {
        // Expects at least two numeric strings: items 0 and 1 are parsed with toLong and passed to
        // the presenter with false. Fewer items, or text that is not a number, make it throw.
        if(mDrarolioBean != null){
            Log.d("======","CCCCCCCCCCCCCCCCCCCCCCCCCCC")
            mPresenter.getSheetMusicImage(strings[0].toLong(),strings[1].toLong(),false)
        }
    }



    // Restyles the three tabs for the selected page. The selected tab gets the underline and its
    // highlight colour. The bottom bar shows on pages 0 and 1, the comment bar on page 2. The
    // comment tab text is re-spanned each time, with a 16sp two-character label and a 10sp count;
    // the label is dark (#333333) only on page 2 and grey otherwise.
    private fun updateTabText(position: Int) {

        drawables = context?.resources?.getDrawable(R.mipmap.kew_tw)
        if (drawables != null) {
            drawables!!.setBounds(0,0,drawables!!.minimumWidth,drawables!!.minimumHeight)
        }

        when (position) {
            0 -> {
                getView()!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
                getView()!!.findViewById<LinearLayout>(R.id.comment_ll1).visibility = View.GONE

                // The bottom button keeps "加入课程" until the user has joined. Otherwise page 0 shows
                // "去学习" and page 1 shows "去评论", which is the text that join_kown's click handler
                // routes on.
                if (getView()!!.findViewById<TextView>(R.id.join_kown).text != "加入课程")
                    getView()!!.findViewById<TextView>(R.id.join_kown).text = "去学习"
                getView()!!.findViewById<TextView>(R.id.tv_tab_particulars).setTextColor(getColor(R.color._xpopup_content_color))
                getView()!!.findViewById<TextView>(R.id.tv_tab_detail).setTextColor(getColor(R.color.normal_for_disable_button_86_text))

                getView()!!.findViewById<TextView>(R.id.tv_tab_particulars).setCompoundDrawables(null,null,null, drawables)
                getView()!!.findViewById<TextView>(R.id.tv_tab_comment).setCompoundDrawables(null,null,null, null)
                getView()!!.findViewById<TextView>(R.id.tv_tab_detail).setCompoundDrawables(null,null,null, null)

                // 前两个字为标题，其后为评论数
                val text = getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text
                val span = SpannableStringBuilder(text)
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 16f)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 10f)), 2, getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#16AE80")), 2, getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text = span


            }

            2 -> {

                getView()!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                getView()!!.findViewById<LinearLayout>(R.id.comment_ll1).visibility = View.VISIBLE

                //评论数
                val text = getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text
                val span = SpannableStringBuilder(text)
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 16f)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 10f)), 2, getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#16AE80")), 2, getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text = span


                getView()!!.findViewById<TextView>(R.id.tv_tab_particulars).setTextColor(getColor(R.color.normal_for_disable_button_86_text))
                getView()!!.findViewById<TextView>(R.id.tv_tab_detail).setTextColor(getColor(R.color.normal_for_disable_button_86_text))

                getView()!!.findViewById<TextView>(R.id.tv_tab_particulars).setCompoundDrawables(null,null,null, null)
                getView()!!.findViewById<TextView>(R.id.tv_tab_comment).setCompoundDrawables(null,null,null, drawables)
                getView()!!.findViewById<TextView>(R.id.tv_tab_detail).setCompoundDrawables(null,null,null, null)
            }

            1 ->{

                getView()!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
                getView()!!.findViewById<LinearLayout>(R.id.comment_ll1).visibility = View.GONE

                if (getView()!!.findViewById<TextView>(R.id.join_kown).text != "加入课程")
                    getView()!!.findViewById<TextView>(R.id.join_kown).text = "去评论"
                getView()!!.findViewById<TextView>(R.id.tv_tab_particulars).setTextColor(getColor(R.color.normal_for_disable_button_86_text))
                getView()!!.findViewById<TextView>(R.id.tv_tab_detail).setTextColor(getColor(R.color._xpopup_content_color))

                getView()!!.findViewById<TextView>(R.id.tv_tab_particulars).setCompoundDrawables(null,null,null, null)
                getView()!!.findViewById<TextView>(R.id.tv_tab_comment).setCompoundDrawables(null,null,null, null)
                getView()!!.findViewById<TextView>(R.id.tv_tab_detail).setCompoundDrawables(null,null,null, drawables)

                val text = getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text
                val span = SpannableStringBuilder(text)
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 16f)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 10f)), 2, getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#16AE80")), 2, getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text = span

            }

            else -> {
            }
        }

    }

    // Returns a new builder on each call. It uses the url field, a blank thumbnail view, touch
    // gestures on, auto-rotate off and a seek ratio of 1. initVideoBuilderMode adds the callbacks
    // and builds it onto the header player.
    open fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? {
        val imageView = ImageView(activity)
        return GSYVideoOptionBuilder().setThumbImageView(imageView).setUrl(url).setVideoTitle("这里是一个竖直方向的视频").setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false).setShowFullAnimation(false).setNeedLockFull(true).setSeekRatio(1f)
    }

    // Stores the status and the last chapter id, restyles the urge button for statuses 0 to 2, and
    // passes the chapter id on. Any other status is stored but leaves the button unchanged.
    override fun geturgeMoreStatu(urgeMoreData: KnowUrgeMoreBean) {
         update_status = urgeMoreData.update_status
        last_chapter_id = urgeMoreData.last_chapter_id
        when (update_status) {
            0 -> { //可以
                val urgeMoreTv = view!!.findViewById<TextView>(R.id.urge_more_tv)
                urgeMoreTv.text = "求更新"
                urgeMoreTv.setTextColor(context!!.resources.getColor(R.color.c_FFFFFF))
                urgeMoreTv.setBackgroundDrawable(context!!.getDrawable(R.drawable.bg_kown_urge_more_status1))
            }
            1 -> { //等待
                val urgeMoreTv = view!!.findViewById<TextView>(R.id.urge_more_tv)
                urgeMoreTv.text = "等更新"
                urgeMoreTv.setTextColor(context!!.resources.getColor(R.color.c_b3b3b3))
                urgeMoreTv.setBackgroundDrawable(context!!.getDrawable(R.drawable.bg_kown_urge_more_status2))

            }
            2 -> { //已更新
                val urgeMoreTv = view!!.findViewById<TextView>(R.id.urge_more_tv)
                urgeMoreTv.text = "已更新"
                urgeMoreTv.setTextColor(context!!.resources.getColor(R.color.c_FFFFFF))
                urgeMoreTv.setBackgroundDrawable(context!!.getDrawable(R.drawable.bg_kown_urge_more_status3))
            }
        }

        chapterFragment?.setlastChapterId(last_chapter_id)

    }

    // Also an EventBus target for "event_drarolio_load_hidde", so other screens can hide this
    // indicator.
    @Subscriber(tag = "event_drarolio_load_hidde")
    override fun hideLeftTopLoading() {
        val ivGoodsDetailRefresh = view!!.findViewById<ImageView>(R.id.iv_goods_detail_refresh)
        ivGoodsDetailRefresh.visibility = View.GONE
        (ivGoodsDetailRefresh.drawable as AnimationDrawable).stop()
    }

    // Ends the behavior's refresh and leaves the icon INVISIBLE, so its space is kept;
    // hideLeftTopLoading uses GONE instead. It is skipped while no behavior has been found.
    fun hideRefresh() {
        myAppBarLayoutBehavoir?.let {
            it.stopRefreshing()
            val ivGoodsDetailRefresh = view!!.findViewById<ImageView>(R.id.iv_goods_detail_refresh)
            val loadingDrawable = ivGoodsDetailRefresh.drawable as AnimationDrawable
            loadingDrawable.stop()
            ivGoodsDetailRefresh.visibility = View.INVISIBLE
        }
    }

    fun initCommentView() {
        // Registers this fragment for keyboard height changes on the activity window, which feeds
        // onSoftInputChanged.
        KeyboardUtils.registerSoftInputChangedListener(activity!!.window, this)
        val recycleCommentList = view!!.findViewById<RecyclerView>(R.id.recycle_comment_list)
        recycleCommentList.layoutManager = LinearLayoutManager(activity)
        qaCommentAdapter = CommentAdapter(commentList)
        recycleCommentList.adapter = qaCommentAdapter
        val refreshLayotComment = view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layot_comment)
        refreshLayotComment.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh hides the empty view, turns load-more back on and requests from offset 0.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                view!!.findViewById<View>(R.id.view_no).visibility = View.GONE
                view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layot_comment).setEnableLoadMore(true)
                page = 0
                mPresenter.getCommentData(commentId, page, limit)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more advances the offset by limit before it requests; onError does not undo
                // the step.
                page += limit
                mPresenter.getCommentData(commentId, page, limit)
            }

        });
        // Load-more stays off until onSuccessComment receives a first page that has comments.
        refreshLayotComment.setEnableLoadMore(false)
        initEmoji()
    }

    // Reads the bean and the optional last-read record from the arguments, asks the presenter for
    // fresh detail, and sets the collect icon from isLiked. Without arguments mDrarolioBean is
    // never assigned, and the next access throws. A non-empty deleted_at shows the deleted layer
    // instead of the cover.
    override fun initData() {
        super.initData()
        arguments?.let {
            // A missing parcelable falls back to an empty DrarolioBean rather than null.
            mDrarolioBean = it.getParcelable<DrarolioBean>("bundle_data_drarolio") ?: DrarolioBean()
            if (mDrarolioBean != null) {
                mPresenter.getCurrentDrarolioDetail(mDrarolioBean)
                if (mDrarolioBean.isLiked) {
                    setToolBarRightLeftImage(R.mipmap.ic_singo_sc_true)
                } else {
                    setToolBarRightLeftImage(R.mipmap.ic_singo_sc)
                }
            }
            if (it.getSerializable("course_lately") != null) {
                course_lately = it.getSerializable("course_lately") as LastReadChapter
            }
        }
        if (mDrarolioBean?.deleted_at.isNullOrEmpty()) {
            initCover(mDrarolioBean)
            if (mDrarolioBean.author_id == AppApplication.getMyUserIdWithdefault()) {
                mDrarolioBean.chapters_count > 0
            }
        } else {
            drarolioHasBeDeleted()
        }
    }


    /**
     * 初始化emoji表情
     */
    fun initEmoji() {
        // Seven emoji per row. Each cell's tap inserts its glyph into et_content through
        // EmojiAdapter.
        val emojiListData = AppApplication.getEmojiListData()

        val manager = GridLayoutManager(context, 7)
        val recyclerViewEmojis = view!!.findViewById<RecyclerView>(R.id.recyclerView_emojis)
        recyclerViewEmojis.layoutManager = manager
        recyclerViewEmojis.adapter = EmojiAdapter(emojiListData, context!!, view!!.findViewById<EditText>(R.id.et_content))
    }

    // Creates the pages only once, in pager order: info page, chapter list, comment dynamics. It
    // replaces this fragment's own arguments with a new bundle that holds only the bean, and gives
    // that bundle to the info page. The chapter list's callbacks send urge-more requests and video
    // picks back here. updateFollowState runs on every call.
    override fun initFragments(): MutableList<Fragment> {
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            /*首页*/
            Bundle().apply {
                putParcelable("bundle_data_drarolio", mDrarolioBean)
                // After this assignment, arguments no longer holds "course_lately". A later
                // initData, for example from the no-network retry, therefore keeps the record
                // already stored.
                arguments = this
            }
            kownlegeMessageFragment = KownlegeMessageFragment.newInstance(arguments)

            mFragmentList.add(kownlegeMessageFragment)

            /*章节*/

            chapterFragment = ChapterListFragment.newInstance(mDrarolioBean)
            chapterFragment!!.setChapterNewClick {
                mPresenter.getUrgeMore(mDrarolioBean.id.toString(),true)
            }
            // The first lambda value is stored as video_id for the play-state callbacks; the other
            // two go to initSuperPlayer as its title and url.
            chapterFragment!!.setVideoListener{video_id,videoId,chapterid,quality->

                this.video_id = video_id

                initSuperPlayer(videoId,chapterid)
            }
            mFragmentList.add(chapterFragment)

            /*评论*/

            val dynamicListFragment = DrarolioCommentDynamicFragment.newInstance(mDrarolioBean.id!!, this, mDrarolioBean)
            dynamicListFragment.setSendCommentListener {
                isPause = false
            }

            val kommentFragment = DrarolioComentFragment.getInstance()

            Bundle().apply {
                this.putString("dynamic_type" , "kown_comment")
                this.putLong("bundle_application_source_id", mDrarolioBean.id!!)
                this.putParcelable("bundle_data_drarolio", mDrarolioBean)
                kommentFragment.arguments = this
            }

            mFragmentList.add(dynamicListFragment)

        }
        updateFollowState()
        return mFragmentList
    }

    // Tab titles come from the qa_topic_detial_array resource, whose order must match the three
    // pages.
    override fun initTitles(): MutableList<String> {
        return mutableListOf(*mActivity.resources.getStringArray(R.array.qa_topic_detial_array))
    }

    // Rotation stays off until onPrepared. The full-screen button first rotates to landscape
    // unless getIsLand() already reports 1, then opens window full screen with both the action-bar
    // and status-bar flags set to true.
    open fun initVideo() {
        orientationUtils = OrientationUtils(activity, view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo))
        orientationUtils!!.setEnable(false)
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).fullscreenButton.setOnClickListener {
            // rotate to landscape first unless already there
            if (orientationUtils!!.getIsLand() != 1) {
                orientationUtils!!.resolveByClick()
            }
            view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).startWindowFullscreen(activity, true, true)
        }
    }

    // Hides the player's own back button and title, enables preview, and sets up orientation
    // before the options are built onto the player. The callbacks copy the play state to the
    // chapter list through video_id and keep isPause in step.
    open fun initVideoBuilderMode() {
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).backButton.visibility = View.GONE
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).titleTextView.visibility = View.GONE
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).setOpenPreView(true)
        initVideo()
        getGSYVideoOptionBuilder()?.setVideoAllCallBack(object : VideoAllCallBack {
            // Finished playback marks the chapter item as stopped and sets isPause, so AudioPlay
            // may restart the video later.
            override fun onAutoComplete(s: String, vararg objects: Any) {
                Log.d("====", "onAutoComplete")
                chapterFragment?.setPlayStatus(video_id, false)
                isPause = true
            }

            override fun onClickResume(s: String, vararg objects: Any) {
                Log.d("====", "onClickResume")
                chapterFragment?.setPlayStatus(video_id, true)
                isPause = false
            }

            override fun onClickStartError(s: String, vararg objects: Any) {
                Log.d("====", "onClickStartError")
            }

            override fun onClickStartIcon(s: String, vararg objects: Any) {
                Log.d("====", "onClickStartIcon")
            }

            override fun onClickStartThumb(s: String, vararg objects: Any) {
                Log.d("====", "onClickStartThumb")
                chapterFragment?.setPlayStatus(video_id, true)
                isPause = false
            }

            override fun onClickStop(s: String, vararg objects: Any) {
                Log.d("====", "onClickStop")
                chapterFragment?.setPlayStatus(video_id, false)
                isPause = true
            }

            override fun onComplete(s: String, vararg objects: Any) {
                Log.d("====", "onComplete")
            }

            override fun onPlayError(s: String, vararg objects: Any) {
                Log.d("====", "onPlayError")
            }

            override fun onPrepared(s: String, vararg objects: Any) {
                // Rotation turns on only once a video is prepared, and isPlay stays true from then
                // on.
                Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first")
                orientationUtils!!.setEnable(true)
                isPlay = true
            }

            override fun onQuitFullscreen(s: String, vararg objects: Any) {
                Log.d("====", "onQuitFullscreen")
                if (orientationUtils != null) {
                    orientationUtils!!.backToProtVideo()
                }
            }

            override fun onTouchScreenSeekLight(s: String, vararg objects: Any) {
                Log.d("====", "onTouchScreenSeekLight")
            }

            override fun onTouchScreenSeekPosition(s: String, vararg objects: Any) {
                Log.d("====", "onTouchScreenSeekPosition")
            }

            override fun onClickBlank(s: String, vararg objects: Any) {
            }

            override fun onClickBlankFullscreen(s: String, vararg objects: Any) {
            }

            override fun onClickResumeFullscreen(s: String, vararg objects: Any) {
            }

            override fun onClickSeekbar(s: String, vararg objects: Any) {
            }

            override fun onClickSeekbarFullscreen(s: String, vararg objects: Any) {
            }

            override fun onClickStopFullscreen(s: String, vararg objects: Any) {
            }

            override fun onEnterFullscreen(s: String, vararg objects: Any) {
            }

            override fun onEnterSmallWidget(s: String, vararg objects: Any) {
            }

            override fun onQuitSmallWidget(s: String, vararg objects: Any) {
            }

            override fun onStartPrepared(s: String, vararg objects: Any) {
            }

            override fun onTouchScreenSeekVolume(s: String, vararg objects: Any) {
            }
        })?.build(view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo))
        // Lock listener of the player; it does nothing while orientationUtils is null.
        view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).setLockClickListener(LockClickListener { _, lock ->
            if (orientationUtils != null) {
                // while locked, the screen does not follow the device rotation
                orientationUtils!!.setEnable(!lock)
                view!!.findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).currentPlayer.setRotateViewAuto(!lock)
            }
        })
    }

    // Receives the audio playing flag. When audio has stopped and the video was paused, the video
    // resumes through GSYVideoManager, and the chapter list is told that it is playing again.
    override fun AudioPlay(Playing: Boolean) {
        super.AudioPlay(Playing)
        if (!Playing&&isPause){
            chapterFragment?.setPlayStatus(video_id, true)
            GSYVideoManager.instance().start()
            isPause = false
        }
    }

    // A limit of 2 keeps all three pages alive whichever one is shown.
    override fun configViewPager(viewPager: ViewPager) {
        super.configViewPager(viewPager)

        viewPager.offscreenPageLimit = 2
    }

    fun onCommentClick(reply: ReplyInfoBean?) {
    }

    override fun onCommentHide() {
    }

    // With isToastMessage true a success snack shows, and null data stops there. Otherwise the
    // banner lists are rebuilt and pushed to the info page. E.g. two links give titles [button,
    // zaixiankecheng, zaixiankecheng] and images [uri1, uri2]. Null data without a toast gives
    // just [button] and an empty image list.
    override fun showUrgeMore(data: ArrayList<Link>?,isToastMessage: Boolean) {
        if (isToastMessage){
            showSnackSuccessMessage("操作成功")
            if (data==null)return
        }

        mUrgeTitles = ArrayList<Int>()
        mUrgeTitles?.add(R.drawable.button)
        mUrgeIamge  = ArrayList<String>()

        data?.forEachIndexed { index, value ->
            mUrgeTitles?.add(R.drawable.zaixiankecheng)
            mUrgeIamge?.add(value.uri.orEmpty())
        }

        mUrgeTitles?.let { kownlegeMessageFragment?.setUrageIamge(it) }
        mUrgeIamge?.let { kownlegeMessageFragment?.setUrageUrl(it) }
        kownlegeMessageFragment?.notifyBanner()
    }

    // When offline it shows the no-network layer, whose retry reruns initData once the network is
    // back. It then hides the floating music view, registers on EventBus, clears the collapsing
    // toolbar's scroll flags and starts the loading animation. Finally it wires the listeners, the
    // player, the user avatar, the comment list and the dialogs.
    override fun initView(rootView: View) {
        if (!AppApplication.isNetWorkState){
            requireView().findViewById<NoNetworkLinearLayout>(R.id.ll_no_network_m).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_backnonet).visibility = View.VISIBLE
            closeLoadingView()
        }else{
            requireView().findViewById<NoNetworkLinearLayout>(R.id.ll_no_network_m).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_backnonet).visibility = View.GONE
        }
        requireView().findViewById<NoNetworkLinearLayout>(R.id.ll_no_network_m).setOnReFreshListener (object :NoNetworkLinearLayout.OnReFreshListener{
            override fun onRefreshNetWork() {
                if (AppApplication.isNetWorkState){
                    requireView().findViewById<NoNetworkLinearLayout>(R.id.ll_no_network_m).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_backnonet).visibility = View.GONE
                    initData()
                }
            }
        })
        MusicPlayMIDView.getInstance().hideWindowView()
        requireActivity()
        // Pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        // Scroll flags of 0 keep the collapsing toolbar from scrolling away with the content.
        val params = requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingtoolbar).layoutParams
        (params as AppBarLayout.LayoutParams).scrollFlags = 0
        showLeftTopLoading()
        initListener()
        initVideoBuilderMode()
        //获取当前登录用户，获取不到，用默认
        val mCurrentLoginAuth = AppApplication.getmCurrentLoginAuth()
        // Shows the current user's avatar in the comment bar, or the default head photo when
        // nobody is logged in or the login has no user.
        if (mCurrentLoginAuth != null) {
            mCurrentLoginAuth.user?.let {
                ImageUtils.loadCircleUserHeadPic(it, requireView().findViewById<UserAvatarView>(R.id.iv_head_icon1))
            }?:let {
                requireView().findViewById<UserAvatarView>(R.id.iv_head_icon1).ivAvatar.setImageResource(R.mipmap.pic_default_headphoto)
            }
        } else {
            requireView().findViewById<UserAvatarView>(R.id.iv_head_icon1).ivAvatar.setImageResource(R.mipmap.pic_default_headphoto)
        }
        initCommentView()
        // Dialog with edit, report and WeChat share for the current bean; each callback reads
        // mDrarolioBean when it is invoked.
        drarolioDetailDialog = DrarolioDetailDialog(activity!!)
        drarolioDetailDialog.setDrarolioDetailDialogListiner(object : DrarolioDetailDialog.DrarolioDetailDialogListiner {
            override fun editDetail() {
                CreateDrarolioActivity.startCreateDrarolioActivity(context, mDrarolioBean)
            }

            override fun jubaoDetail() {
                var imgUrl = ""
                try {
                    // A null cover throws here; the catch keeps imgUrl empty and prints the trace.
                    imgUrl = mDrarolioBean.cover.url
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                ReportActivity.startReportActivity(context, ReportResourceBean(mDrarolioBean.user,(mDrarolioBean.id!!.toString()+""),mDrarolioBean.title,imgUrl,mDrarolioBean.subtitle,ReportType.KNOWLEDGE))
            }

            override fun shareWechat() {
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 1)

            }

        })

        // Share type codes used below: 1 for shareWechat, 2 for momentsClick, 3 for qqKjClick and
        // 4 for qqClick.
        shareDialog = ShareDialog(activity!!)
        shareDialog.setShareclick(object : ShareDialog.Shareclick {
            override fun momentsClick() {
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 2)
            }

            override fun reportClick() {
                var imgUrl = ""
                try {
                    imgUrl = mDrarolioBean.cover.url
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                ReportActivity.startReportActivity(context, ReportResourceBean(mDrarolioBean.user,(mDrarolioBean.id!!.toString()+""),mDrarolioBean.title,imgUrl,mDrarolioBean.subtitle,ReportType.KNOWLEDGE))
            }

            override fun blacklistClick() {
            }

            override fun qqClick() {
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 4)
            }

            override fun qqKjClick() {
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 3)
            }

            override fun shareWechat() {
                mPresenter.share(mDrarolioBean, ConvertUtils.drawable2BitmapWithWhiteBg(requireContext(), requireView().findViewById<ImageView>(R.id.item_banner).drawable, R.mipmap.icon), 1)
            }

        })
        // Loading more score images passes the page number that the popup reports to the
        // presenter, with false.
        imagePopup = SheetMusicImagePopup(activity!!)
        imagePopup.setonLoadMoreDataListener { page: Long ->
            if (mDrarolioBean != null) {
                handler.sendEmptyMessageDelayed(566, 4000)
                mPresenter.getSheetMusicImage(mDrarolioBean.id, page, false)
            }
        }
    }


    // Shows the deleted layer over the content, with a white toolbar and the back icon.
    override fun drarolioHasBeDeleted() {
        setToolBarLeftImage(R.mipmap.ic_sheet_back,R.color.white)
        requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundResource(R.color.white)
        requireView().findViewById<FrameLayout>(R.id.fl_deleted).visibility = View.VISIBLE
    }

    fun isPlay(): Boolean {
        return isPlay
    }

    // Closes the loading view once the rich-text editor has finished its first load, whatever
    // isReady says.
    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
    }

    // Switches to the comment page, index 2, only for the exact string "comment".
    @Subscriber(tag = "event_drarolio_go_comment")
    fun jumpCpmmentPage(s: String) {
        if (s == "comment" && requireView().findViewById<ViewPager>(R.id.vp_fragment) != null) {
            requireView().findViewById<ViewPager>(R.id.vp_fragment).currentItem = 2
        }
    }

    // Two handlers share the "JOINKOWN" tag, and the posted value's type picks which one runs. A
    // true Boolean shows the bottom button. False relabels it for pages 0 and 1 and leaves it as
    // it is on page 2.
    @Subscriber(tag = "JOINKOWN")
    fun joinkown(isLimit: Boolean) {
        if (isLimit) {
            requireView().findViewById<TextView>(R.id.join_kown).visibility = View.VISIBLE
        } else {
            if (requireView().findViewById<ViewPager>(R.id.vp_fragment).currentItem == 1) {
                requireView().findViewById<TextView>(R.id.join_kown).text = "去评论"
            } else if (requireView().findViewById<ViewPager>(R.id.vp_fragment).currentItem == 0) {
                requireView().findViewById<TextView>(R.id.join_kown).text = "去学习"
            }
        }
    }


    /**
     * When configuration changes
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // The player follows rotation only while a video has been prepared and is not paused.
        super.onConfigurationChanged(newConfig)
        if (isPlay && !isPause) {
            //如果旋转了就全屏
            requireView().findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).onConfigurationChanged(activity, newConfig, orientationUtils, true, true)
        }
    }

    // Returns the screen to portrait first, then lets GSY leave window full screen, which consumes
    // the back press. Only outside full screen are the player callbacks cleared and back passed to
    // the base class.
    override fun onBackPressed(): Boolean {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(activity)) {
            return true
        } else {
            requireView().findViewById<PreViewGSYVideoPlayer>(R.id.standardvideo).setVideoAllCallBack(null)
            return super.onBackPressed()
        }

    }

    /**
     * Passes activity results on to the chapter list
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (chapterFragment != null) {
            chapterFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }


    // Releases every player held by GSYVideoManager and the orientation listener.
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    // Detaches the popup and the comment sheet before the view goes; the EventBus unregister pairs
    // with initView.
    override fun onDestroyView() {
        dismissPop(mRightTopPopWindow)
        mCommentFragment?.setBottomSheetCallback(null)
        mCommentFragment = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // Any presenter error only ends the comment list's loading states; page keeps its advanced
    // offset.
    override fun onError(message: String) {
        refresh_layot_comment.finishLoadMore()
        refresh_layot_comment.finishRefresh()
    }

    override fun onLoadError(e: WebResourceError?) {
        super.onLoadError(e)
    }

    // Pauses the player and sets isPause, so AudioPlay may restart it later.
    override fun onPause() {
        super.onPause()
        if (standardvideo != null) {
            standardvideo.onVideoPause()
        }
        orientationUtils?.setIsPause(true)
        isPause = true
    }

    // Resumes the player's current instance and clears isPause.
    override fun onResume() {
        super.onResume()
        standardvideo.getCurrentPlayer().onVideoResume()
        orientationUtils?.setIsPause(false)
        isPause = false
    }

    // A height of 0 or less means the keyboard has closed: unless the emoji panel caused it, the
    // bar falls back to the left icon with no emoji or send button. A positive height closes the
    // emoji panel and shows the emoji and send buttons.
    override fun onSoftInputChanged(height: Int) {
        if (height <= 0) {
            if (!isEmojiClick) {
                ivleft.visibility = View.VISIBLE
                iv_emoji.visibility = View.GONE
                tv_send_comment.visibility = View.GONE
            }
        } else {
            ll_emoji.visibility = View.GONE
            isEmojiClick = false
            iv_emoji.setImageResource(R.mipmap.ic_emjo)
            ivleft.visibility = View.GONE
            iv_emoji.visibility = View.VISIBLE
            tv_send_comment.visibility = View.VISIBLE
        }
    }

    // Offset 0 replaces the list, or hides it and turns load-more off when there are no comments.
    // Later offsets append, and an empty result turns load-more off. E.g. with limit 15: offset 0
    // returns 15, load-more asks for 15 and gets 3, then asks for 30 and the empty result stops
    // paging.
    override fun onSuccessComment(commentBean: CommentListBean) {
        refresh_layot_comment.finishLoadMore()
        refresh_layot_comment.finishRefresh()
        if (page == 0) {
            if (commentBean.comments != null && commentBean.comments.size > 0) {
                refresh_layot_comment.setEnableLoadMore(true)
                commentList.clear()
                commentList.addAll(commentBean.comments)
                qaCommentAdapter.setData(commentList)
                recycle_comment_list.setVisibility(View.VISIBLE)

            } else {
                recycle_comment_list.setVisibility(View.GONE)
                refresh_layot_comment.setEnableLoadMore(false)
            }

        } else {
            if (commentBean.comments != null && commentBean.comments.size > 0) {
                commentList.addAll(commentBean.comments)
                qaCommentAdapter.setData(commentList)
            } else {
                refresh_layot_comment.setEnableLoadMore(false)
            }
        }
    }


    // Clears both inputs and reloads comments through autoRefresh. It broadcasts the result on
    // "COMMENTSUCCESS" and reloads the detail, so the counts update.
    override fun onSuccessSendComment(any: Any) {
        refresh_layot_comment.autoRefresh()
        et_content.setText("")
        fragment_goods_search_edittext1.setClearContent()
        EventBus.getDefault().post(any, "COMMENTSUCCESS")
        if (mPresenter != null) {
            Log.d("========", "4444444444444444444");
            mPresenter.getCurrentDrarolioDetail(mDrarolioBean)
        }
    }

    // EventBus "home_play_video" plays a related item's preview and does nothing when the item has
    // no preview video. Unlike initSuperPlayer, the url goes to setUp without a null check.
    @Subscriber(tag = "home_play_video")
    fun playVideo(related: DrarolioBean.Related) {
        if (related.preview_video == null || related.preview_video.video == null) {
            return
        }
        MusicPlayMIDView.getInstance().stopPlyay()
        videotitle = related.title
        videoUrl = related.preview_video.video.url

        collapsingtoolbar.scrollTo(0, 0)
        standardvideo.visibility = View.VISIBLE
        standardvideo.setUp(videoUrl, false, videotitle)
        standardvideo.startPlayLogic()
    }

    // Removes exactly one Unicode code point from the end, so an emoji stored as a surrogate pair
    // goes away whole; e.g. "ab" followed by one such emoji gives "ab". A glyph made of several
    // code points loses only its last one.
    fun removeLastEmoji(input: String?): String? {
        if (input == null || input.isEmpty()) {
            return input
        }
        return input.substring(0, input.offsetByCodePoints(input.length, -1))
    }

    override fun setChapterListData(chapters: ArrayList<ChapterBean>) {
        mChapters = chapters
    }

    // The upper bound is childCount, the number of page views the ViewPager holds at the moment,
    // not the adapter's count.
    fun setPagerSelection(position: Int) {
        if (position >= 0 && position <= mVpFragment.childCount - 1) {
            mVpFragment.setCurrentItem(position, false)
        }
    }

    // The color argument is ignored here; only the image changes.
    override fun setToolBarLeftImage(resImg: Int, color: Int) {
        iv_back.setImageResource(resImg)
    }

    override fun setToolBarRightImage(resImg: Int, color: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarRightLeftImage(resImg: Int, color: Int) {
        iv_collect.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    // Copies the user's extra onto the bean's user, which throws when the bean has no user, and
    // schedules a reload through message 564.
    override fun setUserInfo(data: UserInfoBean, isNeedInitViewPager: Boolean) {
        mDrarolioBean.user.extra = data.extra
        this.data = data
        handler.sendEmptyMessage(564)
    }

    // Opens the comment overlay for a dynamic. Its id becomes commentId for loading and sending,
    // and autoRefresh fetches from offset 0.
    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener) {
        if (dynamicDetailBean == null || dynamicDetailBean.id == null) {
            return
        }
        commentId = dynamicDetailBean.id.toLong().toString()
        ll_comment.visibility = View.VISIBLE
        comment_ll1.visibility = View.GONE
        refresh_layot_comment.autoRefresh()

    }

    // Also driven by "event_drarolio_load_show". The icon's drawable must be an AnimationDrawable.
    @Subscriber(tag = "event_drarolio_load_show")
    override fun showLeftTopLoading() {
        iv_goods_detail_refresh.visibility = View.VISIBLE
        val animDrawable = iv_goods_detail_refresh.drawable as AnimationDrawable
        animDrawable.start()
    }

    // Closes the screen only when the success snack for delete_success times out; this is how a
    // finished delete leaves the page.
    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (mActivity == null) return
        if (prompt === Prompt.SUCCESS && getString(R.string.delete_success) == message) {
            mActivity.finish()
        }
    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.spacing_normal)
    }

    // Stores the server's collect state, resets the toolbar icons and posts "knowledge" on
    // "UPDATAKNOWLEDGE". The collect icon itself is set by the click handler, not here.
    override fun updateCollection(isCollection: Boolean) {
        mDrarolioBean.isLiked = isCollection
        setCollectViewUi()
        EventBus.getDefault().post("knowledge", "UPDATAKNOWLEDGE")
    }


    // Replaces the bean and queues message 564, so iniDrarolioData runs after this call has
    // returned and the collect icon below is set first.
    override fun updateCurrentDrarolio(data: DrarolioBean, isNeedInitViewPager: Boolean) {

        this.mDrarolioBean = data
        handler.sendEmptyMessage(564)
        if (mDrarolioBean.isLiked) {
            setToolBarRightLeftImage(R.mipmap.ic_singo_sc_true)
        } else {
            setToolBarRightLeftImage(R.mipmap.ic_singo_sc)
        }

    }

    // Only replaces the bean; no view is refreshed until a later update or handler message.
    override fun updateCurrentDrarolioData(drarolioBean: DrarolioBean) {
        mDrarolioBean = drarolioBean
    }

    override fun usePermisson(): Boolean {
        return true
    }
    override fun getBodyLayoutId(): Int  {
        return R.layout.fragment_drarolio_detail_container
    }

    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_content_comment
    }

    override fun setDefaultTabLineHeight(): Int {
        return R.integer.line_height
    }

    // Grid adapter over the emoji list. Each cell shows a glyph and an image, and a tap inserts
    // the glyph into et_con at the cursor, throttled to one per 400 ms.
    class EmojiAdapter(private val EmojiList: List<EmojiBean>, private val context: Context, var et_con: EditText) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {
        override fun getItemCount(): Int {
            return EmojiList.size
        }

        override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
            val bean = EmojiList.get(position)
            holder.tv_emoji.text= bean.glyph
            Glide.with(context).load(bean.image.url).into(holder.iv_emoji)
            // Insert the emoji glyph at the cursor and move the cursor behind it
            RxView.clicks(holder.ll_emoji)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(object : Action1<Void>{
                        override fun call(v: Void?) {
                            // Inserts at selectionStart and places the cursor after the glyph,
                            // e.g. at cursor 3 a two-character glyph moves the cursor to 5.
                            val index = et_con.selectionStart
                            var editable: Editable = et_con.getText()
                            editable.insert(index, bean.glyph)
                            et_con.setSelection(index + bean.glyph.length)
                        }
                    })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
           var view=LayoutInflater.from(context).inflate(R.layout.item_emoji,parent,false)
            var anviewHolder: EmojiViewHolder=EmojiViewHolder(view)
            return anviewHolder
        }

        inner class EmojiViewHolder : RecyclerView.ViewHolder {
            val tv_emoji: TextView
            val iv_emoji: ImageView
            val ll_emoji: LinearLayout

            constructor(itemView: View) : super(itemView) {
                tv_emoji=itemView.findViewById(R.id.tv_emoji)
                iv_emoji=itemView.findViewById(R.id.iv_emoji)
                ll_emoji=itemView.findViewById(R.id.ll_emoji)
            }

        }

    }
    // Passes the follow state to the info page, then styles the button. isFollower and isFollowing
    // both true show the mutual label, and isFollower alone shows the followed label. Anything
    // else, a missing user included, shows "+关注".
    override fun updateFollowState() {
        if(kownlegeMessageFragment!=null){
            kownlegeMessageFragment?.updateFollowState(mDrarolioBean)
        }
        if(mDrarolioBean.user!=null&&mDrarolioBean.user.isFollower){
            if(mDrarolioBean.user.isFollowing){
                iv_user_follow.setBackgroundResource(R.drawable.bg_kown_follow)
                iv_user_follow.setText(R.string.followed_eachother)
                iv_user_follow.setTextColor(context?.resources!!.getColor(R.color.c_2596DF))
            }else{
                iv_user_follow.setBackgroundResource(R.drawable.bg_kown_follow)
                iv_user_follow.setText(R.string.followed)
                iv_user_follow.setTextColor(context?.resources!!.getColor(R.color.c_2596DF))
            }
        }else{
            iv_user_follow.setBackgroundResource(R.drawable.bg_kown_unfollow)
            iv_user_follow.text="+关注"
            iv_user_follow.setTextColor(context?.resources!!.getColor(R.color.c_2596DF))
        }
    }
    override fun setToolBarLeftImage(resImg: Int) {
        iv_back.setImageResource(resImg)
    }

    override fun setToolBarRightImage(resImg: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setToolBarRightLeftImage(resImg: Int) {
        iv_collect.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg))
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    // Comma-joined list of related plus the same strings as DRAROLIO_AUTHOR and
    // DRAROLIO_AUTHOR_VERIFY.
    override fun getWithExtras():String {
        return "related,author,author.verification"
    }

    override fun useEventBus(): Boolean {
        return true
    }
    // String variant: sets the posted text, then, unless it is "加入课程", replaces it with the label
    // for page 0 or 1. Posted text other than "加入课程" therefore stays only on page 2.
    @Subscriber(tag = "JOINKOWN")
    fun joinkown(string: String){
        join_kown.text = string
        if(!join_kown.text.equals("加入课程")){
            if(vp_fragment.currentItem==1 ){
                join_kown.setText("去评论")
            } else if(vp_fragment.currentItem==0){
                join_kown.setText("去学习")
            }
        }
    }
    override fun setUseCenterLoading(): Boolean {
       return false
    }

    override fun setUseRewardSuccessView(): Boolean {
       return true
    }

    // Reloads the current knowledge detail when the timer fires
    class MyJoin(val presenter:DrarolioDetailContanerPresenter, val mDrarolioBean: DrarolioBean): TimerTask() {
        override fun run() {
            Log.d("========","2222222222222222")
                presenter.getCurrentDrarolioDetail(mDrarolioBean)
        }
    }

    // Sheet callback for mCommentFragment. At offset 0 the shadow is hidden and at offset 1 it is
    // shown; offsets in between do nothing. The hidden state removes the fragment through
    // fragmentManager when one is attached.
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (slideOffset == 0.0F) {
                onCommentHide()
                if (mCommentFragment != null) {
                    mCommentFragment!!.hideShadow()
                }
            } else if (slideOffset == 1.0F) {
                if (mCommentFragment != null) {
                    mCommentFragment!!.showShadow()
                }
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (mCommentFragment != null) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val manager = fragmentManager
                    if (manager != null) {
                        val mDynamicCommentFragmentTransaction = manager.beginTransaction()
                        mDynamicCommentFragmentTransaction.remove(mCommentFragment!!)
                        mDynamicCommentFragmentTransaction.commit()
                    }
                }
            }
        }
    }
}
