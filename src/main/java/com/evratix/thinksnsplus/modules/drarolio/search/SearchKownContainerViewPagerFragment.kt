/*
 * Adds keyword search on top of the knowledge category pager. A search history panel shows first,
 * and a search from the keyboard or a history tap goes through doSearch. doSearch saves the
 * keyword and hides the history panel. If no tabs exist yet, it asks for categories; otherwise it
 * passes the keyword to every existing tab. updateViewPagerFragment builds one list tab per
 * category and then sends the saved keyword to them, so the keyword must be stored before the tabs
 * are built.
 */
package com.evratix.thinksnsplus.modules.drarolio.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.drarolio.container.DrarolioContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListFragment
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment

/**
 * des 知识搜索容器 viewpagerfragment
 */
class SearchKownContainerViewPagerFragment : DrarolioContainerViewPagerFragment(), IHistoryCententClickListener {

    override fun updateViewPagerFragment(){
        for (info in mListData){
            mTitles!!.add(info.name)
            // Each category gets a DrarolioListFragment made from info and 3; titles and fragments
            // are appended to the current lists in step.
            mFragmentList.add(DrarolioListFragment.initFragment(info, 3))
        }
        mTsvToolbar.notifyDataSetChanged(mTitles)
        tsViewPagerAdapter.bindData(mFragmentList, mTitles!!.toTypedArray())
        // Keeps every other tab alive off screen, e.g. 4 titles give a limit of 3, so each tab can
        // receive the keyword.
        mVpFragment.offscreenPageLimit = mTitles!!.size - 1
        fragmentSearData(mKeyWord)
    }


    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout

    private var mKeyWord = ""

    /**
     * Looked up on each access, so it can only be used while the fragment's view exists.
     */
    private val searchEditText: DeleteEditText
        get() = view!!.findViewById(R.id.fragment_goods_search_edittext)

    override fun getBodyLayoutId(): Int = R.layout.fragment_search_kown_list_viewpager

    override fun initView(rootView: View) {
        super.initView(rootView)
        initHistory()
        RxTextView.editorActionEvents(searchEditText).subscribe { event ->
            if (event.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input is ignored, yet the untrimmed text is what gets
                // searched.
                if (TextUtils.isEmpty(searchEditText.text.toString().trim())) {
                    return@subscribe
                }
                doSearch(searchEditText.text.toString())
                DeviceUtils.hideSoftKeyboard(context, searchEditText)
            }
        }
        view!!.findViewById<ImageView>(R.id.iv_pub_kown).visibility = View.GONE
    }

    private fun initHistory() {
        // Search history is kept in the knowledge history mode, where the list tabs save searches.
        val mSearchHistoryFragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_DRAROLIO.value)
        // Registers this fragment so taps in the history list arrive at onContentClick.
        mSearchHistoryFragment.setIHistoryCententClickListener(this)
        // The history fragment goes into fragment_container through the activity's fragment
        // manager, and doSearch later hides that container.
        ActivityUtils.addFragmentToActivity(activity!!.supportFragmentManager, mSearchHistoryFragment,
                R.id.fragment_container)
    }


    private fun fragmentSearData(keyword: String) {
        for (fragment in mFragmentList) {
            // Only tabs implementing the list contract's View receive the keyword; the others are
            // skipped.
            if (fragment is com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListContract.View) {
                (fragment as com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListContract.View).doSearch(keyword)
            }
        }
    }

    /**
     * 点击了热门搜索内容
     *
     * @param content 热门搜索的内容
     */
    override fun onContentClick(content: String?) {
        if (content.isNullOrEmpty()) {
           return
        }
        searchEditText.setText(content)
        // Puts the cursor after the filled-in text; the earlier check makes the non-null assertion
        // below hold.
        searchEditText.setSelection(content.length)
        doSearch(content!!)
    }

    private fun doSearch(key: String) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        mKeyWord = key
        mHistoryFrame.visibility = View.GONE
        // With no tabs yet, the saved mKeyWord is applied later by updateViewPagerFragment.
        if (mFragmentList.isEmpty()){
            getCategories()
        }else{
            fragmentSearData(key)
        }
    }

    override fun initData() {}
    companion object {

        fun initFragment(): SearchKownContainerViewPagerFragment {
            return SearchKownContainerViewPagerFragment()
        }
    }

}
