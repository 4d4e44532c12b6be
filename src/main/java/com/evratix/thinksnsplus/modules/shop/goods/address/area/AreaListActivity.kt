/*
 * Hosts the area fragment; componentInject is empty, so this activity builds no Dagger component
 * of its own.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.TSActivity

/**
 * 选择地区（省、市、区），每一级一个页面；参数原样交给 AreaListFragment
 */
class AreaListActivity : TSActivity<AreaListPresenter, AreaListFragment>() {
    override fun componentInject() {}
    override fun getFragment(): AreaListFragment = AreaListFragment.initFragment(intent.extras)
}
