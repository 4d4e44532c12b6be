package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CommentListBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.drarolio.CommentAdapter
import com.evratix.thinksnsplus.modules.drarolio.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.drarolio.information.KownlegeMessageFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import org.simple.eventbus.Subscriber
import java.util.ArrayList

/**
 * @Describe 知识详情-容器
 */
open class DrarolioDetailContainerFragment : TSViewPagerFragment<DrarolioDetailContanerContract.Presenter>(),
        DrarolioDetailContanerContract.View, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener,
        TSRichTextEditor.AfterInitialLoadListener, KeyboardUtils.OnSoftInputChangedListener {

    //  知识数据
    private lateinit var mDrarolioBean: DrarolioBean
    /**
     * 得到问答/资讯信息页面
     */
    var kownlegeMessageFragment: KownlegeMessageFragment? = null
        private set

    // 章节
    var chapterFragment: ChapterListFragment? = null
        private set
    private var isPause: Boolean = false

    /**
     * 当前页数
     */
    var page: Int = 0
        private set

    var orientationUtils: OrientationUtils? = null
        private set

    /**
     * Kept as a string, defaulting to "0" until a video is set.
     */
    var video_id = "0"
        private set
    // 视频测试url
    var url = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"
        private set

    lateinit var qaCommentAdapter: CommentAdapter

    //评论列表数据
    val commentList: MutableList<CommentListBean> = ArrayList()
    private var drawables: Drawable?= null

    /**
     * Page size used when requesting comment pages.
     */
    var limit = 15//每页的数据
        private set
    /**
     * 数据id
     */
    var commentId = ""

    /**
     * sheet music image
     */
    private lateinit var imagePopup: SheetMusicImagePopup

    /**
     * Forwards to the info page first when it exists. imagePopup must already be initialized here,
     * or the lateinit access throws.
     */
    override fun getSheetMusicImage(data: KownSheetImageBean, isFrist: Boolean) {
        if (kownlegeMessageFragment != null) {
            kownlegeMessageFragment!!.getSheetMusicImage(data, isFrist)
        }

        // The first load builds the popup's tabs and pager. Later loads only replace the adapter
        // data, and an empty gallery leaves the current images in place.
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

    private fun sendWordDynamic() {
        var mSendDynamicDataBean = SendDynamicDataBean()
        mSendDynamicDataBean.dynamicBelong = 0
        mSendDynamicDataBean.dynamicType = 1
        mSendDynamicDataBean.setmDrarolioBean(mDrarolioBean)
        // Cleared before leaving for the send screen.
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
        if(mDrarolioBean != null){
            Log.d("======","CCCCCCCCCCCCCCCCCCCCCCCCCCC")
            // Expects at least two numeric strings. A shorter array or non-numeric text throws
            // before the presenter is called. Passing false sends the result through the non-first
            // branch of getSheetMusicImage.
            mPresenter.getSheetMusicImage(strings[0].toLong(),strings[1].toLong(),false)
        }
    }



    /**
     * Position 0 is the particulars tab, 1 the detail tab and 2 the comment tab. Any other
     * position changes nothing.
     */
    private fun updateTabText(position: Int) {

        // setCompoundDrawables draws nothing without bounds, so the indicator is sized to its
        // minimum width and height. If the context is gone, null is passed and the indicator is
        // cleared.
        drawables = context?.resources?.getDrawable(R.mipmap.kew_tw)
        if (drawables != null) {
            drawables!!.setBounds(0,0,drawables!!.minimumWidth,drawables!!.minimumHeight)
        }

        when (position) {
            0 -> {
                getView()!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
                getView()!!.findViewById<LinearLayout>(R.id.comment_ll1).visibility = View.GONE

                // A "加入课程" label is kept as is. Only other labels switch to the tab's action text.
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
                // The comment tab text is title plus count, e.g. "评论12": chars 0–2 are the title
                // at 16sp and chars 2–4 the count at 10sp. Text shorter than two characters makes
                // setSpan throw.
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 16f)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 10f)), 2, getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(Color.parseColor("#16AE80")), 2, getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text = span


            }

            2 -> {

                // The comment tab swaps the bottom bar for the comment input row. Tabs 0 and 1
                // swap them back.
                getView()!!.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                getView()!!.findViewById<LinearLayout>(R.id.comment_ll1).visibility = View.VISIBLE

                //评论数
                val text = getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text
                val span = SpannableStringBuilder(text)
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 16f)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(context!!, 10f)), 2, getView()!!.findViewById<TextView>(R.id.tv_tab_comment).text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Only here is the title coloured darker, marking the comment tab as selected.
                // Tabs 0 and 1 use the lighter grey.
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

                // The detail tab's action label, under the same "加入课程" rule as tab 0.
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

    /**
     * Open so subclasses can supply their own player options. Touch gestures are on, auto-rotation
     * is off, and fullscreen shows a lock.
     */
    open fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? {
        val imageView = ImageView(activity)
        // setSeekRatio(1f) maps drag distance to seek position one to one.
        return GSYVideoOptionBuilder().setThumbImageView(imageView).setUrl(url).setVideoTitle("这里是一个竖直方向的视频").setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false).setShowFullAnimation(false).setNeedLockFull(true).setSeekRatio(1f)
    }


}
