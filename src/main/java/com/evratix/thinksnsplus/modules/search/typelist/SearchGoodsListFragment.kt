/*
 * Shows goods search results: the list neither loads on its own nor reads a cache, and only
 * onEditChanged starts a fetch, when it receives a keyword that differs from the stored one. After
 * each successful network response, the registered search listener is given the keyword that
 * produced the results.
 */
package com.evratix.thinksnsplus.modules.search.typelist

import android.os.Bundle
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment

/**
 * @Describe 搜索商品
 */

class SearchGoodsListFragment : GoodsListFragment(), ISearchListener {

    companion object {
        /**
         * 类型：搜索
         */
        const val GOODS_TYPE_SEARCH = 3


        /**
         * Builds the fragment with the page type stored under "bundle_page_type"; called with no
         * argument, the type is GOODS_TYPE_SEARCH.
         */
        fun initFragment(type: Int = GOODS_TYPE_SEARCH): SearchGoodsListFragment {
            val fragment = SearchGoodsListFragment()
            val bundle = Bundle()
            bundle.putInt("bundle_page_type", type)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun autoLoadInitData(): Boolean {
        return false
    }

    private var mISearchSuceesListener: ISearchSuceesListener? = null

    /**
     * The same keyword again, including null twice, returns early and starts no request. A new
     * keyword is stored before refreshing, so onNetResponseSuccess later reports it.
     */
    override fun onEditChanged(keyWords: String?) {
        if (keyWords == mKeyWords) {
            return
        }
        mKeyWords = keyWords
        // If the refresh layout's state is already opening, the refresh handler is called
        // directly; otherwise autoRefresh is asked to start one.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }


    /**
     * This is always null, so this list never supplies a category id.
     */
    override val currenCategoryId: Long?
        get() = null

    /**
     * The base class handles the data first, and then the listener, if one is set, is notified;
     * this also happens for load-more pages.
     */
    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        mISearchSuceesListener?.onSearchSucees(mKeyWords)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // 缓存不设置
    }


    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    /**
     * 是什么需要在界面可见的时候加载最新的数据
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    /**
     *  必须可以刷新哦
     */
    override fun isRefreshEnable(): Boolean {
        return true
    }

    /**
     * 当前类型不展示
     */
    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    fun setISearchSuceesListener(isearchsuceeslistener: ISearchSuceesListener) {
        mISearchSuceesListener = isearchsuceeslistener
    }

}
