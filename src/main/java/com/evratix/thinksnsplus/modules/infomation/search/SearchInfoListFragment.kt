/*
 * Reuses the info list to show search results. Automatic first load, cache reads and the empty tip
 * are turned off, so a request starts only when onEditChanged receives a new keyword. After each
 * successful network response the search listener is given the keyword, and whether the first page
 * is empty decides the list background.
 */
package com.evratix.thinksnsplus.modules.infomation.search

import android.os.Bundle
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

class SearchInfoListFragment : InfoListFragment(), ISearchListener {
    override fun autoLoadInitData(): Boolean {
        return false
    }
    override fun showTipNotEmptyView(): Boolean {
        return false
    }
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {}

    private var mISearchSuceesListener: ISearchSuceesListener? = null

    companion object {
        fun initFragment(): SearchInfoListFragment {
            val searchInfoListFragment = SearchInfoListFragment()
            val bundle = Bundle()
            // The fragment is created with -2 as its category id argument.
            bundle.putLong("bundle_categores_id", -2)
            searchInfoListFragment.arguments = bundle
            return searchInfoListFragment
        }

    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun onEditChanged(keyWords: String?) {
        // Equal keywords, including two nulls, return without reloading.
        if (keyWords.equals(mKeyWords)) {
            return
        }
        mKeyWords = keyWords
        // When the refresh layout is already opening, onRefresh is called directly. Otherwise
        // autoRefresh plays the header animation, which then starts the refresh.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    override fun isRefreshEnable(): Boolean {
        return true
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    override fun onNetResponseSuccess(data: MutableList<out InfoBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        mISearchSuceesListener?.onSearchSucees(mKeyWords)

        // Only a fresh first page sets the background, white when empty and bgColor otherwise,
        // while load-more pages leave it unchanged.
        if (!isLoadMore) {
            if(data.isEmpty()){
                mRvList.setBackgroundResource(R.color.white)
            }else{
                mRvList.setBackgroundResource(R.color.bgColor)
            }
        }
    }

    fun setISearchSuceesListener(l: ISearchSuceesListener) {
        mISearchSuceesListener = l
    }
}
