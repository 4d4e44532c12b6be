package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import com.blankj.utilcode.util.KeyboardUtils
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.thinksnsplus.data.beans.CommentListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.LastReadChapter
import com.evratix.thinksnsplus.data.beans.knowledge.home.LastReadVideo
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Video
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.CommentAdapter
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.drarolio.information.KownlegeMessageFragment
import com.evratix.thinksnsplus.modules.drarolio.view.DrarolioDetailDialog
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.showcase.dialog.ShareDialog
import com.evratix.thinksnsplus.widget.coordinatorlayout.KownDetailBehavior
import org.simple.eventbus.Subscriber

class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>()
  , DrarolioDetailContanerContract.View, DynamicFragment.OnCommentClickListener
  , CommentFragment.OnCommentHideListener, TSRichTextEditor.AfterInitialLoadListener, KeyboardUtils.OnSoftInputChangedListener {

  companion object {
    const val BUNDLE_DATA_DRAROLIO = "bundle_data_drarolio"
    const val DRAROLIO_AUTHOR = "author"
    const val DRAROLIO_AUTHOR_VERIFY = "author.verification"
    /**
     * Tab indices: detail is 0, partic is 1, comment is 2. Only the detail index is private.
     */
    const val TAB_POSITION_COMMENT = 2
    private const val TAB_POSITION_DETAIL = 0
    const val TAB_POSITION_PARTIC = 1

    /**
     * The bundle is attached as given, so a null bundle leaves the fragment with no arguments.
     */
    fun newInstance(bundle: Bundle?): DrarolioDetailContainerFragment {
      val fragment = DrarolioDetailContainerFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  var chapterFragment: ChapterListFragment? = null
  private var currentPage: Int = 0
  private var data: UserInfoBean? = null
  private var drawables: Drawable? = null
  private lateinit var imagePopup: SheetMusicImagePopup
  private var isAddView: Boolean = false
  private var isEmojiClick: Boolean = false
  private var isPause: Boolean = false
  private var isPlay: Boolean = false
  private var drarolioDetailDialog: DrarolioDetailDialog? = null
  var kownlegeMessageFragment: KownlegeMessageFragment? = null
  private var last_chapter_id: Int = 0
  private var mCommentFragment: DynamicCommentFragment? = null
  private var mLastDynamicId: Long = 0
  private var mPublishPopWindow: ActionPopupWindow? = null
  private var mRightTopPopWindow: ActionPopupWindow? = null
  private var myAppBarLayoutBehavoir: KownDetailBehavior? = null
  var orientationUtils: OrientationUtils? = null
  private var page: Int = 0
  lateinit var qaCommentAdapter: CommentAdapter
  private lateinit var shareDialog: ShareDialog
  private var update_status: Int = 0
  private var videoUrl: String? = null
  private var videotitle: String? = null

  // Only messages whose what is 564 reload the data; any other what is ignored. Returning false
  // leaves every message unconsumed, so the Handler's own handleMessage still runs after this
  // callback.
  private val handler = Handler { msg ->
    if (msg.what == 564) {
      iniDrarolioData(true)
    }
    false
  }

  // Reading this before it is assigned throws UninitializedPropertyAccessException.
  private lateinit var mDrarolioBean: DrarolioBean
  var video_id = "0"

  // Non-null from construction, with empty strings, zeros and false as initial field values, so it
  // can be read before any chapter data is assigned.
  private var course_lately: LastReadChapter = LastReadChapter(
    "", 0, DrarolioBean(), 0, false, 0, "", "", 0,
    LastReadVideo("", Video()))
  private var mChapters: ArrayList<ChapterBean> = ArrayList()
  var url: String = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"
  val commentList: MutableList<CommentListBean> = ArrayList()
  private var limit = 15
  var commentId: String = ""

  // Runs for EventBus posts tagged "FOLLOW". The posted bean must carry a non-null user; a null
  // user throws a NullPointerException here.
  @Subscriber(tag = "FOLLOW")
  private fun follow(mDrarolioBean: DrarolioBean) {
    mPresenter.handleUserFollowState(mDrarolioBean.user!!)
  }


}
