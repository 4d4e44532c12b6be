/*
 * Hosts a MineCircleContainerViewPagerFragment built from the launching intent's extras;
 * componentInject is empty, so this activity does no injection of its own.
 */
package com.evratix.thinksnsplus.modules.home.mine.collect

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class MineCircleContainerActivity : TSActivity<GoodsListPresenter,
        MineCircleContainerViewPagerFragment>() {

    /**
     * @return 返回的fragment实例
     */
    override fun getFragment(): MineCircleContainerViewPagerFragment {
        return MineCircleContainerViewPagerFragment.initFragment(intent.extras)
    }

    override fun componentInject() {}
}
