/*
 * Activity that hosts the goods-order message list. It injects nothing itself and builds the
 * fragment from the intent extras.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.TSActivity

class GoodsOrderMsgListActivity : TSActivity<GoodsOrderMsgListPresenter, GoodsOrderMsgListFragment>() {

    override fun componentInject() {

    }

    override fun getFragment(): GoodsOrderMsgListFragment {
        return GoodsOrderMsgListFragment.initFragment(intent.extras)
    }
}
