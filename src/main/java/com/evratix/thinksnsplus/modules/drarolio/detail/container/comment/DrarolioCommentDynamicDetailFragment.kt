/*
 * Shows a course's comments as a paged list built on GoodsCommentDynamicFragment. count holds the
 * current page number and is returned as the page offset. onRefresh resets count to 1, and
 * onLoadMore advances it only while it is below last_page. setMate copies last_page from the
 * server Meta and reports the comment total and the isRecommand flag to the count listener.
 * newInstance sets that listener and the arguments bundle, which getcommentOrder, initView and
 * setMate read later.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Meta
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment

/**
 * 课程评论
 */
class DrarolioCommentDynamicDetailFragment : GoodsCommentDynamicFragment() {
    var mDrarolioBean: DrarolioBean? = null

    /**
     * Receives the total comment count and the isRecommand flag. It is lateinit, so
     * setCountListener must run before setMate reads it.
     */
    lateinit var onCommentCountListener: (Int,Boolean) -> Unit

    /**
     * Current page, starting at 1.
     */
    var count = 1

    /**
     * Last page number from the latest Meta. It caps how far load-more can advance count.
     */
    var last_page = 1

    override fun getPageoffset():Int {
        return count
    }

    override fun detailPageFrom(): String {
        return "from_kown_detial"
    }

    override fun isShowLine():Boolean {
        return true
    }

    override fun isNeedShowKownTag():Boolean {
        return false
    }

    override fun isShowTime(): Boolean {
        return true
    }

    /**
     * Sorts by view count when the isRecommand argument is true, otherwise newest id first. The
     * arguments must already be set, as newInstance does.
     */
    override fun getcommentOrder():String{
        if (arguments!!.getBoolean("isRecommand",false)){
            return "feed_view_count desc"
        }
        return "id desc"
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        setmMaxId(6)
        if (arguments != null) {
            mDrarolioBean = arguments!!.getParcelable("bundle_data_drarolio")
        }
    }

    override fun isRefreshEnable(): Boolean {
        return true
    }

    override fun isLoadingMoreEnable(): Boolean {
        return true
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // For example, with last_page 3, load-more on page 3 only stops the spinner. On page 2 it
        // moves count to 3 and then lets the parent load.
        if (count>= last_page){
            refreshlayout.finishLoadMore()
            return
        }
        count++
        super.onLoadMore(refreshlayout)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Restarts paging from page 1 before the parent reloads.
        count = 1
        super.onRefresh(refreshlayout)
    }

    fun setCountListener(onCommentCountListener: (Int,Boolean) -> Unit) {
        this.onCommentCountListener = onCommentCountListener
    }

    override fun setEmptView(): Int {
        val params = mEmptyView.getImageContainerView().layoutParams as RelativeLayout.LayoutParams
        // Moves the empty-state image up by 250dp and keeps its other margins.
        params.setMargins(params.leftMargin, ConvertUtils.dp2px(context!!, -250f), params.rightMargin, params.bottomMargin)
        return R.mipmap.img_default_nothing
    }

    override fun autoRefresh(delayed: Int): Boolean {
        return true
    }

    override fun setMate(mate: Meta?) {
        // mate must not be null here.
        last_page = mate!!.last_page
        // The listener call is posted to the UI thread, and activity must still be attached.
        activity!!.runOnUiThread {
            if (onCommentCountListener != null){
                onCommentCountListener.invoke(mate.total,arguments!!.getBoolean("isRecommand",false))
            }
        }
    }

    companion object {

        fun newInstance(resourceId: Long, l: DynamicFragment.OnCommentClickListener, drarolioBean: DrarolioBean,isRecommand:Boolean,onCommentCountListener: (Int,Boolean) -> Unit): DrarolioCommentDynamicDetailFragment {
            val fragment = DrarolioCommentDynamicDetailFragment()
            fragment.setOnCommentClickListener(l)
            fragment.setCountListener(onCommentCountListener)
            val bundle = Bundle()
            bundle.putString("dynamic_type", "kown_comment")
            bundle.putLong("bundle_application_source_id", resourceId)
            bundle.putParcelable("bundle_data_drarolio",drarolioBean)
            bundle.putBoolean("isRecommand",isRecommand)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
