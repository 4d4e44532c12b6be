/*
 * Hosts the address list fragment, built from the launching intent's extras, and passes back
 * presses to that fragment instead of finishing right away.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.TSActivity

class GoodsAddressListActivity : TSActivity<GoodsAddressListPresenter, GoodsAddressListFragment>() {
    override fun componentInject() {}
    override fun getFragment(): GoodsAddressListFragment = GoodsAddressListFragment.initFragment(intent.extras)

    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }

}
