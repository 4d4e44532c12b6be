package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.CommentListBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KnowUrgeMoreBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.LastReadChapter
import com.evratix.thinksnsplus.data.beans.knowledge.home.LastReadVideo
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Video
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.CommentAdapter
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.widget.coordinatorlayout.KownDetailBehavior

import org.simple.eventbus.Subscriber

open class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>(), DrarolioDetailContanerContract.View, DynamicFragment.OnCommentClickListener,
        CommentFragment.OnCommentHideListener, TSRichTextEditor.AfterInitialLoadListener, KeyboardUtils.OnSoftInputChangedListener {

    private var last_chapter_id = 0

    lateinit var qaCommentAdapter: CommentAdapter

    /**
     * This must run while the view and context exist, since the !! calls throw otherwise.
     */
    override fun geturgeMoreStatu(urgeMoreData: KnowUrgeMoreBean) {
         update_status = urgeMoreData.update_status
        last_chapter_id = urgeMoreData.last_chapter_id
        // Status 0 means an update can be requested, 1 means waiting and 2 means updated. Any
        // other value leaves the button as it was.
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

        // The id is pushed only if the chapter list already exists; a null chapterFragment skips
        // it.
        chapterFragment?.setlastChapterId(last_chapter_id)

    }

    /**
     * This is also reached through the event bus tag, not only through the presenter.
     */
    @Subscriber(tag = "event_drarolio_load_hidde")
    override fun hideLeftTopLoading() {
        val ivGoodsDetailRefresh = view!!.findViewById<ImageView>(R.id.iv_goods_detail_refresh)
        ivGoodsDetailRefresh.visibility = View.GONE
        (ivGoodsDetailRefresh.drawable as AnimationDrawable).stop()
    }

    fun hideRefresh() {
        // Does nothing until a behavior has been assigned.
        myAppBarLayoutBehavoir?.let {
            it.stopRefreshing()
            val ivGoodsDetailRefresh = view!!.findViewById<ImageView>(R.id.iv_goods_detail_refresh)
            // The image's drawable must be an AnimationDrawable, or this cast throws.
            val loadingDrawable = ivGoodsDetailRefresh.drawable as AnimationDrawable
            loadingDrawable.stop()
            ivGoodsDetailRefresh.visibility = View.INVISIBLE
        }
    }

    private val commentList = mutableListOf<CommentListBean>()

    fun initCommentView() {
        // This fragment receives the soft-input changes from the activity window.
        KeyboardUtils.registerSoftInputChangedListener(activity!!.window, this)
        val recycleCommentList = view!!.findViewById<RecyclerView>(R.id.recycle_comment_list)
        recycleCommentList.layoutManager = LinearLayoutManager(activity)
        // The adapter is built over this commentList instance.
        qaCommentAdapter = CommentAdapter(commentList)
        recycleCommentList.adapter = qaCommentAdapter
        val refreshLayotComment = view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layot_comment)
        refreshLayotComment.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                view!!.findViewById<View>(R.id.view_no).visibility = View.GONE
                view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layot_comment).setEnableLoadMore(true)
                // A refresh restarts from offset 0, hides the empty-state view and turns load-more
                // back on.
                page = 0
                mPresenter.getCommentData(commentId, page, limit)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is a row offset, not a page number: with a limit of 10, successive loads
                // request offsets 0, 10, 20.
                page += limit
                mPresenter.getCommentData(commentId, page, limit)
            }

        });
        // Load-more starts disabled; only onRefresh turns it on.
        refreshLayotComment.setEnableLoadMore(false)
        initEmoji()
    }

    private var myAppBarLayoutBehavoir: KownDetailBehavior? = null

    private var chapterFragment: ChapterListFragment? = null

    private var update_status: Int = 0

    var course_lately: LastReadChapter = LastReadChapter("", 0, DrarolioBean(), 0, false, 0, "", "", 0, LastReadVideo("", Video()))

    lateinit var mDrarolioBean: DrarolioBean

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
            // When absent, course_lately keeps the placeholder built in its initializer.
            if (it.getSerializable("course_lately") != null) {
                course_lately = it.getSerializable("course_lately") as LastReadChapter
            }
        }
        // A null or empty deleted_at means the item is still live. Any other value shows the
        // deleted state instead of the cover.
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
        val emojiListData = AppApplication.getEmojiListData()

        // Seven emojis per row.
        val manager = GridLayoutManager(context, 7)
        val recyclerViewEmojis = view!!.findViewById<RecyclerView>(R.id.recyclerView_emojis)
        recyclerViewEmojis.layoutManager = manager
        // The adapter is given et_content as its target input.
        recyclerViewEmojis.adapter = EmojiAdapter(emojiListData, context!!, view!!.findViewById<EditText>(R.id.et_content))
    }

}
