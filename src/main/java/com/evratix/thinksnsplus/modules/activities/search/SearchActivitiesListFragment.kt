/*
 * Search version of the activities list fragment. It loads nothing on its own, from cache or
 * network, and refreshes only when onEditChanged gets a new keyword. That keyword becomes
 * mKeyWords and starts a pull-to-refresh. After each successful response it reports the keyword to
 * an optional listener. For a first page it sets a white background when the list is empty and
 * bgColor otherwise. initFragment stores -2 under the category-id argument key.
 */
package com.evratix.thinksnsplus.modules.activities.search

import android.os.Bundle
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

open class SearchActivitiesListFragment : ActivitiesListFragment(), ISearchListener {


    /**
     * Optional; while it is null, successful searches notify no one.
     */
    private var mISearchSuceesListener: ISearchSuceesListener? = null

    /**
     * Left empty so that no cache loading happens for search results.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }


    /**
     * The list stays empty until a keyword arrives through onEditChanged.
     */
    override fun autoLoadInitData(): Boolean = false


    override fun isRefreshEnable(): Boolean = true

    override fun showTipNotEmptyView(): Boolean = false


    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    override fun onNetResponseSuccess(data: List<ActivitiesBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Called on every success, load-more pages included.
        mISearchSuceesListener?.onSearchSucees(mKeyWords)
        // Only a first page sets the background; an empty load-more page leaves it as it was.
        if (!isLoadMore) {
            if (data.isEmpty()) {
                mRvList.setBackgroundResource(R.color.white)
            } else {
                mRvList.setBackgroundResource(R.color.bgColor)
            }
        }
    }

    override fun onEditChanged(keyWords: String?) {
        // Returns early when the keyword is unchanged, including null repeated, so a repeated
        // search action sends no new request.
        if (keyWords == mKeyWords) {
            return
        }
        mKeyWords = keyWords
        // When the refresh state is opening, onRefresh is called directly; otherwise autoRefresh starts the
        // refresh.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    fun setISearchSuceesListener(ISearchSuceesListener: ISearchSuceesListener) {
        mISearchSuceesListener = ISearchSuceesListener
    }

    companion object {

        fun initFragment(): SearchActivitiesListFragment {

            val searchActivitiesListFragment = SearchActivitiesListFragment()
            val bundle = Bundle()
            bundle.putLong("bundle_categores_id", -2L)
            searchActivitiesListFragment.arguments = bundle
            return searchActivitiesListFragment
        }
    }

}
