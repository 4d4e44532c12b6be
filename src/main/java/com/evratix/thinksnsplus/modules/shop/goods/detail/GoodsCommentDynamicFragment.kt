/*
 * Lists dynamics for one goods id inside the goods detail page, reusing DynamicFragment with
 * refresh, adverts, goods tags, the read-here view and the status view turned off. newInstance
 * stores the id, the "goods_comment" type and the comment listener. When a new dynamic is shown,
 * showNewDynamic compares its commodity id with sourceId and may move the parent container to page
 * 2. The background and the empty view are restyled so an empty list shows a white page with
 * top-aligned text. onRefresh, from RefreshListener, reloads the first page from the network.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Meta
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContainerFragment

/**
 *  <pre>
 *     desc    : goods dynamic fragment
 *  </pre>
 */
open class GoodsCommentDynamicFragment : DynamicFragment(), QATopicDetailContainerFragment.RefreshListener {

    /**
     * Runs after the base class has handled the new dynamic, then reads the entry at that
     * position. Example: with sourceId 15 and a commodity id of 15 inside a
     * GoodsDetailContainerFragment, the pager moves to index 2; with an id of 16, a null commodity
     * or sourceId 0, nothing changes.
     */
    override fun showNewDynamic(position: Int, isForward: Boolean, isComment: Boolean) {
        super.showNewDynamic(position, isForward, isComment)

        val parentFragment = parentFragment

        val dynamicDetailBean = mListDatas[position]

        if (sourceId > 0 && dynamicDetailBean.commodity != null) {
            val goodsId = dynamicDetailBean.commodity!!.id
            if (goodsId == sourceId && parentFragment is GoodsDetailContainerFragment) {
                parentFragment.setPagerSelection(2)
            }
        }
    }

    override fun emptyViewEnableClick(): Boolean = false

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun isNeedShowGoodsTag(): Boolean {
        return false
    }

    override fun isNeedReadHereView(): Boolean = false

    override fun showAdvert(): Boolean {
        return false
    }

    override fun setMate(mate: Meta?) {
        // do not need
    }

    override fun isNeedRefreshAnimation(): Boolean {
        return false
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean = false

    override fun onCacheResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        // The background is set after each cache load: white when the list is empty, bgColor
        // otherwise; onNetResponseSuccess repeats this for network results.
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    override fun onNetResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    override fun setRvListBg() {
        // do not need
    }

    /**
     * Hides the image, stretches the error text over the whole empty view and pins it to the top,
     * pushed down by the qa_detail_dynamic_emptyview_padding_top offset.
     */
    override fun setEmptView(): Int {
        mEmptyView.hideImageContainer()
        val tvError = mEmptyView.tvError
        (tvError.layoutParams as RelativeLayout.LayoutParams).apply {
            width = RelativeLayout.LayoutParams.MATCH_PARENT
            height = RelativeLayout.LayoutParams.MATCH_PARENT
        }
        tvError.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        tvError.setPadding(0, resources.getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top), 0, 0)
        return 0
    }

    override fun setUseStatusView(): Boolean = false

    override fun setUseSatusbar(): Boolean = true

    override fun detailPageFrom(): String {
        return "from_goods_detial"
    }

    override fun onRefresh() {
        // Asks for the first page, using DEFAULT_PAGE_MAX_ID as the max id and false for
        // load-more; nothing is requested while mPresenter is null.
        mPresenter?.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
    }

    companion object {

        /**
         *
         * @param resourceId 商品 ID
         * @return
         */
        fun newInstance(resourceId: Long, l: DynamicFragment.OnCommentClickListener): GoodsCommentDynamicFragment {
            val fragment = GoodsCommentDynamicFragment()
            fragment.setOnCommentClickListener(l)
            val bundle = Bundle()
            bundle.putString("dynamic_type", "goods_comment")
            bundle.putLong("bundle_application_source_id", resourceId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
