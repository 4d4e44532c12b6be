/*
 * Turns the goods category pager into a search screen. A search history panel shows first. A
 * keyword from the keyboard's search action, or one tapped in the history, hides that panel and is
 * sent to every category list page. If no category pages exist yet, the keyword is stored and
 * categories are requested instead. updateViewPagerFragment then builds one list page per category
 * and dispatches the stored keyword to them.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import butterknife.BindView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment

/**
 *
 * @Describe  商品搜索结果商品分类容器
 */
class SearchGoodsContainerViewPagerFragment : GoodsContainerViewPagerFragment(), IHistoryCententClickListener {

    /**
     * Last searched keyword, kept so it can be replayed once category pages are created after the
     * categories arrive.
     */
    private var mKeyWord: String = ""

    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout


    override fun initData() {
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mTsvToolbar.setLeftImg(0)
        initHistory()

        // Only the IME search action starts a search, and only when the text is not blank after
        // trimming. The untrimmed text is what gets searched, so "  shoes" is sent with its
        // leading spaces.
        RxTextView.editorActionEvents(mFragmentGoodsSearchEdittext).subscribe { booleanTextViewEditorActionEvent ->
            if (booleanTextViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mFragmentGoodsSearchEdittext.text.toString().trim())) {
                    doSearch(mFragmentGoodsSearchEdittext.text.toString())
                    DeviceUtils.hideSoftKeyboard(context, mFragmentGoodsSearchEdittext)
                }


            }

        }
    }


    override fun isAdjustMode(): Boolean = false

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_goods_list_viewpager
    }

    private fun initHistory() {
        // History is opened in goods mode and reports taps back through onContentClick. It is
        // placed in the fragment_container frame through the hosting activity's fragment manager,
        // so the fragment must be attached to an activity when initView runs.
        val historyFragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_GOODS.value)
        historyFragment.setIHistoryCententClickListener(this)
        ActivityUtils.addFragmentToActivity(activity!!.supportFragmentManager, historyFragment, R.id.fragment_container)
    }

    override fun onContentClick(content: String?) {
        if (content == null || content.isEmpty()) return
        mFragmentGoodsSearchEdittext.setText(content)
        // Moves the caret to the end of the filled-in text so further typing appends to it.
        mFragmentGoodsSearchEdittext.setSelection(content.length)
        doSearch(content)

    }

    private fun doSearch(keyWord: String) {
        if (TextUtils.isEmpty(keyWord)) return
        mKeyWord = keyWord
        mHistoryFrame.visibility = View.GONE
        // An empty page list means the categories have not been turned into pages yet. The keyword
        // stays in mKeyWord and is dispatched by updateViewPagerFragment once the pages exist.
        if (mFragmentList.isEmpty()) {
            getCategories()
        } else {
            fragmentSearData(keyWord)
        }
    }

    private fun fragmentSearData(keyWord: String) {
        mFragmentList.forEach {
            // Only pages that implement GoodsListContract.View receive the keyword; any other page
            // is skipped.
            if (it is GoodsListContract.View) {
                it.doSearch(keyWord)
            }
        }
    }

    override fun updateViewPagerFragment() {
        // 数据
        mListData.forEach {
            mTitles.add(it.name)
            // Titles and pages are appended in the same order, so index i of mTitles always names
            // page i of mFragmentList.
            mFragmentList.add(GoodsListFragment.initFragment(it, 3))
        }
        mTsvToolbar.notifyDataSetChanged(mTitles)
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toTypedArray())
        // Keeps every other page alive. For example, 5 categories give a limit of 4, so all pages
        // keep their search results when the user swipes.
        mVpFragment.offscreenPageLimit = mTitles.size - 1
        // 分发事件
        fragmentSearData(mKeyWord)
    }


    companion object {

        fun initFragment(): SearchGoodsContainerViewPagerFragment {
            val fragment = SearchGoodsContainerViewPagerFragment()
            return fragment
        }
    }
}
