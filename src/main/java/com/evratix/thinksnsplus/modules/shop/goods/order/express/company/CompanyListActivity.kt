/*
 * Hosts the express-company picker; the fragment is built from the launching intent's extras and
 * does its own Dagger injection.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.TSActivity

/**
 * @Describe 搜索物流公司
 */
class CompanyListActivity : TSActivity<CompanyListPresenter, CompanyListFragment>() {

    override fun getFragment(): CompanyListFragment {
        return CompanyListFragment.initFragment(intent.extras)
    }

    override fun componentInject() {

    }
}
