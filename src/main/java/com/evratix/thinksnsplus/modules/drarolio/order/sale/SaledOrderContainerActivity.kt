/*
 * Hosts the sold-order screen: the activity does no injection and shows a pager fragment built
 * from its launching intent's extras.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.sale

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.drarolio.order.msg.KownOrderMsgListPresenter

class SaledOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, SaledOrderContainerViewPagerFragment>() {
    override fun componentInject() {

    }

    override fun getFragment(): SaledOrderContainerViewPagerFragment =SaledOrderContainerViewPagerFragment.initFragment(intent.extras)
}
