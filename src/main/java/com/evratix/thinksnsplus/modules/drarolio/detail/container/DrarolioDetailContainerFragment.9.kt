package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CommentListBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.CommentAdapter
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.drarolio.information.KownlegeMessageFragment
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>(), DrarolioDetailContanerContract.View, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, TSRichTextEditor.AfterInitialLoadListener, KeyboardUtils.OnSoftInputChangedListener {
    lateinit var mDrarolioBean: DrarolioBean
    var page = 0


    var orientationUtils: OrientationUtils? = null
    var isPlay: Boolean = false//是否正在播放视频
    private var isPause: Boolean = false//是否正在暂停的视频
    private lateinit var videoUrl: String
    private lateinit var videotitle: String
    lateinit var qaCommentAdapter: CommentAdapter

    var mRightTopPopWindow: ActionPopupWindow? = null


    private var mCommentFragment: DynamicCommentFragment? = null
    private var isEmojiClick: Boolean = false


    override fun onDestroyView() {
        dismissPop(mRightTopPopWindow)
        // Clears the bottom-sheet callback and drops the comment fragment so neither outlives this
        // view.
        mCommentFragment?.setBottomSheetCallback(null)
        mCommentFragment = null
        // Unregistered before super so subscriber methods that touch views are not called after
        // the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onError(message: String) {
        // Both indicators are stopped because a failure can come from either a refresh or a
        // load-more.
        refresh_layot_comment.finishLoadMore()
        refresh_layot_comment.finishRefresh()
    }

    override fun onLoadError(e: WebResourceError?) {
        super.onLoadError(e)
    }

    override fun onPause() {
        super.onPause()
        if (standardvideo != null) {
            standardvideo.onVideoPause()
        }
        orientationUtils?.setIsPause(true)
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        standardvideo.getCurrentPlayer().onVideoResume()
        orientationUtils?.setIsPause(false)
        isPause = false
    }

    override fun onSoftInputChanged(height: Int) {
        // A height of zero or less means the keyboard closed. If it closed because the emoji panel
        // was opened, the send controls stay visible.
        if (height <= 0) {
            if (!isEmojiClick) {
                ivleft.visibility = View.VISIBLE
                iv_emoji.visibility = View.GONE
                tv_send_comment.visibility = View.GONE
            }
        } else {
            // When the keyboard opens, the emoji panel is hidden and its flag is cleared, so the
            // next close restores the left icon.
            ll_emoji.visibility = View.GONE
            isEmojiClick = false
            iv_emoji.setImageResource(R.mipmap.ic_emjo)
            ivleft.visibility = View.GONE
            iv_emoji.visibility = View.VISIBLE
            tv_send_comment.visibility = View.VISIBLE
        }
    }

    override fun onSuccessComment(commentBean: CommentListBean) {
        refresh_layot_comment.finishLoadMore()
        refresh_layot_comment.finishRefresh()
        // Page 0 replaces the whole list. An empty first page hides the list and disables
        // load-more. Later pages append, and an empty later page means nothing is left to load.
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


    override fun onSuccessSendComment(any: Any) {
        // Reloads the comment list and clears the input. Other screens learn of the new comment
        // through the posted event.
        refresh_layot_comment.autoRefresh()
        et_content.setText("")
        fragment_goods_search_edittext1.setClearContent()
        EventBus.getDefault().post(any, "COMMENTSUCCESS")
        if (mPresenter != null) {
            Log.d("========", "4444444444444444444");
            mPresenter.getCurrentDrarolioDetail(mDrarolioBean)
        }
    }

    @Subscriber(tag = "home_play_video")
    fun playVideo(related: DrarolioBean.Related) {
        // Related items without a preview video are ignored, and the current video keeps playing.
        if (related.preview_video == null || related.preview_video.video == null) {
            return
        }
        // Stops the sheet-music playback first so it does not sound over the video.
        MusicPlayMIDView.getInstance().stopPlyay()
        videotitle = related.title
        videoUrl = related.preview_video.video.url

        // Scrolls back to the top so the video player is in view when playback starts.
        collapsingtoolbar.scrollTo(0, 0)
        standardvideo.visibility = View.VISIBLE
        standardvideo.setUp(videoUrl, false, videotitle)
        standardvideo.startPlayLogic()
    }

    var video_id: String = "0"

    var url: String = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"

    fun removeLastEmoji(input: String?): String? {
        if (input == null || input.isEmpty()) {
            return input
        }
        // Steps back one code point, not one char, so an emoji stored as a surrogate pair is
        // removed whole: "ab" plus U+1F600 has length 4, the offset is 2, and "ab" is returned.
        // Null or empty input is returned unchanged.
        return input.substring(0, input.offsetByCodePoints(input.length, -1))
    }

    override fun setChapterListData(chapters: ArrayList<ChapterBean>) {
        mChapters = chapters
    }

    fun setPagerSelection(position: Int) {
        // Positions outside 0..childCount-1 are ignored rather than passed to the pager.
        if (position >= 0 && position <= mVpFragment.childCount - 1) {
            mVpFragment.setCurrentItem(position, false)
        }
    }

    override fun setToolBarLeftImage(resImg: Int, color: Int) {
        iv_back.setImageResource(resImg)
    }

    override fun setToolBarRightImage(resImg: Int, color: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarRightLeftImage(resImg: Int, color: Int) {
        iv_collect.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setUserInfo(data: UserInfoBean, isNeedInitViewPager: Boolean) {
        mDrarolioBean.user.extra = data.extra
        this.data = data
        // The reload is posted to the handler rather than called directly, so it runs on the next
        // main-loop pass after this callback returns.
        handler.sendEmptyMessage(564)
    }

    var commentId = ""
    override fun showCommentView(dynamicDetailBean: DynamicDetailBean?, position: Int, onCommentCountUpdateListener: CommentFragment.OnCommentCountUpdateListener) {
        // Returns without opening the comment panel when there is no detail or it has no id.
        if (dynamicDetailBean == null || dynamicDetailBean.id == null) {
            return
        }
        commentId = dynamicDetailBean.id.toLong().toString()
        ll_comment.visibility = View.VISIBLE
        comment_ll1.visibility = View.GONE
        refresh_layot_comment.autoRefresh()

    }

    @Subscriber(tag = "event_drarolio_load_show")
    override fun showLeftTopLoading() {
        iv_goods_detail_refresh.visibility = View.VISIBLE
        val animDrawable = iv_goods_detail_refresh.drawable as AnimationDrawable
        animDrawable.start()
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (mActivity == null) return
        // The screen closes only when the dismissed prompt is the success message for a delete,
        // since the item no longer exists.
        if (prompt === Prompt.SUCCESS && getString(R.string.delete_success) == message) {
            mActivity.finish()
        }
    }

    override fun tabSpacing(): Int {
        return resources.getDimensionPixelOffset(R.dimen.spacing_normal)
    }

    override fun updateCollection(isCollection: Boolean) {
        mDrarolioBean.isLiked = isCollection
        setCollectViewUi()
        // Tells other subscribers to refresh their knowledge data after the collect state changes.
        EventBus.getDefault().post("knowledge", "UPDATAKNOWLEDGE")
    }


    override fun updateCurrentDrarolio(data: DrarolioBean, isNeedInitViewPager: Boolean) {

        this.mDrarolioBean = data
        handler.sendEmptyMessage(564)
        if (mDrarolioBean.isLiked) {
            setToolBarRightLeftImage(R.mipmap.ic_singo_sc_true)
        } else {
            setToolBarRightLeftImage(R.mipmap.ic_singo_sc)
        }

    }

    override fun updateCurrentDrarolioData(drarolioBean: DrarolioBean) {
        mDrarolioBean = drarolioBean
    }

    // Message 564 reloads the knowledge data and rebuilds the pager
    private val handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            564 -> iniDrarolioData(true)
        }
        false
    })

    val commentList: MutableList<CommentListBean> = mutableListOf()
    var limit = 15

    private var mChapters = ArrayList<ChapterBean>()
    private var data: UserInfoBean? = null


    var kownlegeMessageFragment: KownlegeMessageFragment? = null

    var chapterFragment: ChapterListFragment? = null

}
