/*
 * Builds a four-tab pager of collected items: goods, drarolio, information and questions, with
 * each tab's fragment paired by position with a title string. initFragments creates the fragment
 * list once and caches it in mFragmentList, so later calls return the same instances. initFragment
 * hands the caller's bundle unchanged to the new fragment as its arguments.
 */
package com.evratix.thinksnsplus.modules.home.mine.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListFragment
import com.evratix.thinksnsplus.modules.home.collect.qa.QAColletListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class MineCircleContainerViewPagerFragment : TSViewPagerFragment<GoodsListPresenter>() {


    override fun initFragments(): List<Fragment> {
        // The null check means the four fragments are created only on the first call; any later
        // call returns the cached list untouched.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            val categoriesBean = GoodsCategoriesBean()

            // The goods tab gets an empty GoodsCategoriesBean, and 2 as its second argument, the
            // same value the drarolio tab receives.
            mFragmentList.add(GoodsListFragment.initFragment(categoriesBean, 2))
            mFragmentList.add(DrarolioListFragment.initFragment(null, 2))

            // 资讯收藏的类型id==-3
            mFragmentList.add(InfoListFragment.newInstance(-3L))
            // 问答收藏的类型==3
            mFragmentList.add(QAColletListFragment.getInstance())

        }
        return mFragmentList
    }

    override fun initTitles(): List<String> {
        // Order and count must match initFragments entry for entry (goods, drarolio, information,
        // question), so adding a tab means adding to both lists.
        val titles = ArrayList<String>()
        titles.add(getString(R.string.goods))
        titles.add(getString(R.string.drarolio))
        titles.add(getString(R.string.information))
        titles.add(getString(R.string.question))
        return titles
    }

    override fun getOffsetPage(): Int {
        return 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun initFragment(bundle: Bundle?): MineCircleContainerViewPagerFragment {
            val fragment = MineCircleContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
