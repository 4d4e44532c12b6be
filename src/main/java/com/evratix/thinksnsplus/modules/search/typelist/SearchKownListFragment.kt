/*
 * Shows search results from the DrarolioListFragment list without any automatic or cached load. A
 * fetch starts only when onEditChanged gets a keyword different from the stored one. Each
 * successful network response is then reported to the registered listener together with that
 * keyword.
 */
package com.evratix.thinksnsplus.modules.search.typelist

import android.os.Bundle
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

/**
 * @Describe 搜索知识
 */

class SearchKownListFragment : DrarolioListFragment(), ISearchListener {

    companion object {
        /**
         * 类型：搜索
         */
        const val GOODS_TYPE_SEARCH = 3


        /**
         * The page type goes into the arguments under "bundle_page_type" and defaults to
         * GOODS_TYPE_SEARCH.
         */
        fun initFragment(type: Int = GOODS_TYPE_SEARCH): SearchKownListFragment {
            val fragment = SearchKownListFragment()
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
     * An unchanged keyword, including null followed by null, is ignored. Otherwise the keyword is
     * saved first, so the success callback reports the search that was actually run.
     */
    override fun onEditChanged(keyWords: String?) {
        if (keyWords == mKeyWords) {
            return
        }
        mKeyWords = keyWords
        // When the layout is already in an opening state, onRefresh runs directly instead of
        // asking autoRefresh to begin another refresh.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }


    /**
     * This returns null on every call, so no category id is supplied for the search.
     */
    override fun getCurrenCategoryId(): Long? {
        return null
    }

    /**
     * Notification happens after the base class has processed the data, on first loads and on
     * load-more alike.
     */
    override fun onNetResponseSuccess(data: List<DrarolioBean>, isLoadMore: Boolean) {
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
