/*
 * Container screen for the goods order message list. The base TSActivity is given the fragment
 * through getFragment, which is built from this activity's intent extras.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter

/**
 * @Describe 我的商品订单；列表页自己注入 presenter，extras 原样交给它
 */
class MineOrderContainerActivity : TSActivity<GoodsOrderMsgListPresenter, GoodsOrderMsgListFragment>() {

    /**
     * Left empty: this activity builds no component, so nothing here injects the presenter type it
     * declares.
     */
    override fun componentInject() {
    }

    override fun getFragment(): GoodsOrderMsgListFragment = GoodsOrderMsgListFragment.initFragment(intent.extras)
}
