/*
 * Hosts the goods search screen by supplying a SearchGoodsContainerViewPagerFragment as its
 * content; componentInject is empty, so nothing is injected here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class SearchGoodsContainerActivity : TSActivity<GoodsListPresenter, SearchGoodsContainerViewPagerFragment>() {
    override fun getFragment(): SearchGoodsContainerViewPagerFragment {
        return SearchGoodsContainerViewPagerFragment.initFragment()
    }

    override fun componentInject() {

    }

}
