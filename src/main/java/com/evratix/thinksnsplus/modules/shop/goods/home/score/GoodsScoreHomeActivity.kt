/*
 * Shows GoodsScoreHomeFragment inside a TSActivity typed with GoodsListPresenter; componentInject
 * is left empty, so this activity sets up nothing itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home.score

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class GoodsScoreHomeActivity : TSActivity<GoodsListPresenter, GoodsScoreHomeFragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): GoodsScoreHomeFragment {
        return GoodsScoreHomeFragment.initFragment()
    }
}
