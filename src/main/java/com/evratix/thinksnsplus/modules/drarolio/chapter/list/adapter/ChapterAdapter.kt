/*
 * Renders a two-level, expandable chapter list made of chapter rows (TitleNode, view type 0) and
 * per-video rows (DetailNode, view type 1), each drawn by its own provider registered with the
 * BaseNodeAdapter. getItemType maps each node class to the matching provider's itemViewType, so
 * these numbers must stay in step. A chapter with exactly one video is drawn inline in its title
 * row, while a chapter with more videos opens and closes its DetailNode children on tap. Both
 * providers report video-icon taps through the shared onChapterClick callback, and setlastChapter
 * changes which chapter is marked and then redraws every row.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Video
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity
import com.evratix.thinksnsplus.modules.webview.H5PageActivity

/**
 * The callback parameters are, in order: the tapped Video, its chapter id, its payment method, its
 * score and its has_order flag. onChapterNew receives the id of the marked chapter when that
 * chapter is shown expanded.
 */
class ChapterAdapter(last_chapter_id: String, onChapterClick: (Video, String, String, Int, Boolean) -> Unit, onChapterNew: (String) -> Unit) : BaseNodeAdapter() {
    /**
     * Kept as a field so that setlastChapter can change the marked chapter after construction. The
     * DetailNodeProvider needs no such state, so it is not kept.
     */
    var titleNodeProvider: TitleNodeProvider

    init {
        titleNodeProvider = TitleNodeProvider(onChapterClick,last_chapter_id, onChapterNew)
        // Title rows span the full width, so in a grid layout each chapter header takes a whole
        // line.
        addFullSpanNodeProvider(titleNodeProvider)
        addNodeProvider(DetailNodeProvider(onChapterClick))
    }

    /**
     * Must return the same numbers that the providers report as itemViewType. Any other node class
     * gets -1, which matches no registered provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is TitleNode -> 0
            is DetailNode -> 1
            else -> -1
        }
    }

    /**
     * A full notifyDataSetChanged is used because any title row may gain or lose the mark. For
     * example, moving the mark from chapter "a" to chapter "b" changes two rows whose positions
     * are not known here.
     */
    fun setlastChapter(last_chapter_id:String) {
        titleNodeProvider.last_chapter_id = last_chapter_id
        notifyDataSetChanged()
    }

    /**
     * Binds chapter rows. last_chapter_id picks the one chapter that shows the placeholder view
     * and the new-chapter image.
     */
    class TitleNodeProvider(var onChapterClick: (Video, String, String, Int, Boolean) -> Unit, var last_chapter_id:String, var onChapterNew: (String) -> Unit) : BaseNodeProvider() {
        //约定 0 为一级节点
        override val itemViewType: Int
            get() = 0

        override val layoutId: Int
            get() = R.layout.item_chapter_title

        /**
         * Every visibility that a branch can change is set on every path, because recycled holders
         * keep whatever an earlier chapter left behind.
         */
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val titleNode = item as TitleNode
            // Digits and title are joined with no separator: position 0 with title "Intro" shows
            // "1Intro".
            helper.itemView.findViewById<TextView>(R.id.chapter_tv).text = (titleNode.position+1).toString() + titleNode.title
            // The mark is decided by string equality with the chapter id. It is shown only while
            // the row is collapsed, because the expanded branch below hides it again.
            if (last_chapter_id == titleNode.id) {
                helper.itemView.findViewById<View>(R.id.chapter_placeholderView).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.chapter_new_iv).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<View>(R.id.chapter_placeholderView).visibility = View.GONE
                helper.itemView.findViewById<ImageView>(R.id.chapter_new_iv).visibility = View.GONE
            }

            if (titleNode.isExpanded) {
                // Fires on every bind of this row while it is expanded and its id still matches.
                // It stops only when setlastChapter is given another id.
                if (last_chapter_id == titleNode.id) {
                    onChapterNew?.invoke(titleNode.id)
                    helper.itemView.findViewById<View>(R.id.chapter_placeholderView).visibility = View.GONE
                    helper.itemView.findViewById<ImageView>(R.id.chapter_new_iv).visibility = View.GONE
                }
                helper.itemView.findViewById<ImageView>(R.id.chapter_detail_arrow_iv).setImageResource(R.mipmap.icon_chapter_arrow_up)

            } else {
                helper.itemView.findViewById<ImageView>(R.id.chapter_detail_arrow_iv).setImageResource(R.mipmap.icon_chapter_arrow_down)
            }

            // Three cases follow. More than one video shows the plain header (chpter_root_ll),
            // exactly one video shows the inline video row (ll_child), and an empty list falls
            // through to the plain header.
            if (titleNode.videoList != null && titleNode.videoList.size > 0) {
                if (titleNode.videoList.size > 1) {
                    helper.itemView.findViewById<LinearLayout>(R.id.chpter_root_ll).visibility = View.VISIBLE
                    helper.itemView.findViewById<LinearLayout>(R.id.ll_child).visibility = View.GONE
                } else {
                    // Single-video chapter: the header layout is swapped for a row that carries
                    // the lone video's controls, so the chapter never needs expanding.
                    helper.itemView.findViewById<LinearLayout>(R.id.chpter_root_ll).visibility = View.GONE
                    helper.itemView.findViewById<LinearLayout>(R.id.ll_child).visibility = View.VISIBLE
                    // All four tags are cleared first. The loop then shows only those named in
                    // titleNode.type, so unknown strings are ignored and duplicates are harmless.
                    helper.itemView.findViewById<TextView>(R.id.chatper_free_tvs1).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.chatper_vip_tvs1).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.chatper_score_tvs1).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.chatper_fee_tvs1).visibility = View.GONE
                    titleNode.type.forEach {
                        if (it == "free") {
                            helper.itemView.findViewById<TextView>(R.id.chatper_free_tvs1).visibility = View.VISIBLE
                        } else if (it == "vip") {
                            helper.itemView.findViewById<TextView>(R.id.chatper_vip_tvs1).visibility = View.VISIBLE
                        } else if (it == "score") {
                            helper.itemView.findViewById<TextView>(R.id.chatper_score_tvs1).visibility = View.VISIBLE
                        }else if (it == "pay") {
                            helper.itemView.findViewById<TextView>(R.id.chatper_fee_tvs1).visibility = View.VISIBLE
                        }
                    }
                    val videoBean = titleNode.videoList.get(0)
                    // The number prefix uses the chapter's position with the video's title. For
                    // example, position 2 and title "Scale" give "3Scale".
                    helper.itemView.findViewById<TextView>(R.id.chapter_tv1).text = (titleNode.position+1).toString() + videoBean.title
                    // music_scores and music_score_gallery must be non-null, or the !! operator
                    // throws. Scores take priority, and the gallery is used only when the score
                    // list is empty.
                    if (videoBean.music_scores!!.size > 0) {
                        helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv1).visibility = View.VISIBLE
                        helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv1).setOnClickListener {
                            val  bean = videoBean.music_scores!!.get(0)
                            // Only the first score is opened. Types 1 and 3 open the same sheet
                            // screen, type 2 opens the dizi screen, and any other type makes the
                            // tap do nothing.
                            if (bean.type == 1) {
                                SheetMusicActivity.startSheetMusic(context,bean)
                            } else if (bean.type == 2){  //笛子
                                SheetDiziActivity.startSheetDizi(context,bean)
                            }else if (bean.type == 3) {
                                SheetMusicActivity.startSheetMusic(context,bean)
                            }

                        }
                    } else if (videoBean.music_score_gallery!!.size > 0) {
                        // Only the first gallery entry is used; its content and title are handed
                        // to the web page screen.
                        val walery = videoBean.music_score_gallery!!.get(0)
                        helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv1).visibility = View.VISIBLE
                        helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv1).setOnClickListener {
                            H5PageActivity.startH5Page(context, walery.content,walery.title)
                        }
                    } else {
                        helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv1).visibility = View.GONE
                    }
                    // Selected and playing hides the video icon and shows the Lottie animation.
                    // Every other state shows the pause icon with the animation hidden. The text
                    // color is the same in every case.
                    if (videoBean.isSeleced) {
                        helper.itemView.findViewById<TextView>(R.id.chapter_tv1).setTextColor(context.resources.getColor(R.color.c_666666))
                        if (videoBean.isPlay) {
                            helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv1).visibility = View.GONE
                            helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv1).setImageResource(R.mipmap.ic_music_play_left)
                            helper.itemView.findViewById<LottieAnimationView>(R.id.lottie).visibility = View.VISIBLE
                        } else {
                            helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv1).setImageResource(R.mipmap.icon_chapter_pause)
                            helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv1).visibility = View.VISIBLE
                            helper.itemView.findViewById<LottieAnimationView>(R.id.lottie).visibility = View.GONE
                        }
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.chapter_tv1).setTextColor(context.resources.getColor(R.color.c_666666))
                        helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv1).setImageResource(R.mipmap.icon_chapter_pause)
                        helper.itemView  .findViewById<ImageView>(R.id.chapter_kown_video_iv1).visibility = View.VISIBLE
                        helper.itemView.findViewById<LottieAnimationView>(R.id.lottie).visibility = View.GONE
                    }
                    // Falls back to "free" when the chapter has no payment method, so the callback
                    // always receives a non-null string.
                    var payment_method: String? = "free"
                    if (titleNode.payment_method != null) {
                        payment_method = titleNode.payment_method
                    }
                    // Only the video icon reports the tap. The chapter id passed is the chapter's
                    // own id, matching what DetailNode rows send for their parent.
                    helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv1).setOnClickListener {
                        onChapterClick?.invoke(videoBean,titleNode.id,payment_method!!,titleNode.score,titleNode.has_order)
                    }
                }

            } else {
                // Empty or multi-video chapter: only the header is shown, and any videos appear as
                // DetailNode children once the row is expanded.
                helper.itemView.findViewById<LinearLayout>(R.id.chpter_root_ll).visibility = View.VISIBLE
                helper.itemView.findViewById<LinearLayout>(R.id.ll_child).visibility = View.GONE

            }
        }

        /**
         * Expanding is limited to chapters with more than one video, because a single video is
         * already drawn inline. getAdapter() must be attached, or the !! operator throws.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            super.onClick(helper, view, data, position)
            val titleNode = data as TitleNode
            if (titleNode.videoList != null && titleNode.videoList.size > 1) {
                // The node's isExpanded flag selects the toggle direction, so the flag and the
                // adapter's shown children stay in step.
                if (titleNode.isExpanded){
                    getAdapter()!!.collapse(position)
                }else{
                    getAdapter()!!.expand(position)
                }
            }
        }
    }

    /**
     * Binds one video row under an expanded chapter, mirroring the inline single-video row of
     * TitleNodeProvider but with its own view ids.
     */
    class DetailNodeProvider(var onChapterClick: (Video, String, String, Int, Boolean) -> Unit) : BaseNodeProvider() {
        //约定 1 为二级节点
        override val itemViewType: Int
            get() = 1

        override val layoutId: Int
            get() = R.layout.item_chapter_detail

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val detailNode = item as DetailNode
            helper.itemView.findViewById<TextView>(R.id.chapter_kown_title).text = detailNode.data.title
            // Reset-then-show, as in the title row, so recycled rows do not keep tags from a
            // previous video.
            helper.itemView.findViewById<TextView>(R.id.chatper_free_tvs).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.chatper_vip_tvs).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.chatper_score_tvs).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.chatper_fee_tvs).visibility = View.GONE

            detailNode.type.forEach {
                if (it == "free") {
                    helper.itemView.findViewById<TextView>(R.id.chatper_free_tvs).visibility = View.VISIBLE
                } else if (it == "vip") {
                    helper.itemView.findViewById<TextView>(R.id.chatper_vip_tvs).visibility = View.VISIBLE
                } else if (it == "score") {
                    helper.itemView.findViewById<TextView>(R.id.chatper_score_tvs).visibility = View.VISIBLE
                }else if (it == "pay") {
                    helper.itemView.findViewById<TextView>(R.id.chatper_fee_tvs).visibility = View.VISIBLE
                }
            }
            // Same precedence as the inline row: the first music score, otherwise the first
            // gallery entry, otherwise the note icon is hidden.
            if (detailNode.data.music_scores!!.size > 0) {
                helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv).setOnClickListener {
                    val  bean = detailNode.data.music_scores!!.get(0)
                    if (bean.type == 1) {
                        SheetMusicActivity.startSheetMusic(context,bean)
                    } else if (bean.type == 2){  //笛子
                        SheetDiziActivity.startSheetDizi(context,bean)
                    }else if (bean.type == 3) {
                        SheetMusicActivity.startSheetMusic(context,bean)
                    }

                }
            } else if (detailNode.data.music_score_gallery!!.size > 0) {
                val walery = detailNode.data.music_score_gallery!!.get(0)
                helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv).setOnClickListener {
                    H5PageActivity.startH5Page(context, walery.content,walery.title)
                }
            } else {
                helper.itemView.findViewById<ImageView>(R.id.chapter_kown_note_iv).visibility = View.GONE
            }
            // chapter_play_icon_iv is hidden in both branches. Only the video icon and the Lottie
            // animation (lottie2) change with the play state.
            if (detailNode.data.isSeleced) {
                helper.itemView.findViewById<ImageView>(R.id.chapter_play_icon_iv).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.chapter_kown_title).setTextColor(context.resources.getColor(R.color.c_666666))
                if (detailNode.data.isPlay) {
                    helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv).visibility = View.GONE
                    helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv).setImageResource(R.mipmap.ic_music_play_left)
                    helper.itemView.findViewById<LottieAnimationView>(R.id.lottie2).visibility = View.VISIBLE
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv).setImageResource(R.mipmap.icon_chapter_pause)
                    helper.itemView  .findViewById<ImageView>(R.id.chapter_kown_video_iv).visibility = View.VISIBLE
                    helper.itemView.findViewById<LottieAnimationView>(R.id.lottie2).visibility = View.GONE
                }
            } else {
                helper.itemView.findViewById<ImageView>(R.id.chapter_play_icon_iv).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.chapter_kown_title).setTextColor(context.resources.getColor(R.color.c_666666))
                helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv).setImageResource(R.mipmap.icon_chapter_pause)
                helper.itemView  .findViewById<ImageView>(R.id.chapter_kown_video_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<LottieAnimationView>(R.id.lottie2).visibility = View.GONE
            }

            // Passes the node's stored payment_method as is, with no "free" fallback, unlike the
            // inline row.
            helper.itemView.findViewById<ImageView>(R.id.chapter_kown_video_iv).setOnClickListener {
                onChapterClick?.invoke(detailNode.data,detailNode.chapter_id,detailNode.payment_method,detailNode.score,detailNode.has_order)
            }
        }
    }

    /**
     * One chapter. child supplies the DetailNode rows shown on expand, videoList drives the
     * single-or-many layout choice, and position is zero-based and drawn one higher.
     */
    class TitleNode(
        var id: String,
        var title: String,
        var type: List<String>,
        var child: List<BaseNode>,
        var videoList: List<Video>,
        var position: Int,
        var payment_method: String,
        var score: Int,
        var has_order: Boolean
    ) : BaseExpandNode() {
        // Fixed at construction; later changes to child are not reflected here
        override val childNode: MutableList<BaseNode>? = child.toMutableList()

        /**
         * Chapters start collapsed, so onChapterNew cannot fire for a chapter until the user opens
         * it.
         */
        init {
            isExpanded = false
        }
    }

    /**
     * One video row. It carries copies of its chapter's id, payment method, score and order flag,
     * so the tap callback needs no lookup of the parent node.
     */
    class DetailNode(var data: Video,
                     var chapter_id: String,
                     var payment_method: String,
                     var score: Int,
                     var has_order: Boolean,
                     var type:List<String>) : BaseNode() {
        /**
         * A leaf node: null children means the adapter never expands it.
         */
        override val childNode: Nothing? = null
    }
}
