/*
 * Hosts the knowledge search screen: no injection is done, and the activity shows a new
 * SearchKownContainerViewPagerFragment with no arguments.
 */
package com.evratix.thinksnsplus.modules.drarolio.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListPresenter

/**
 * des 搜索的容器activity
 */
class SearchKownContainerActivity : TSActivity<DrarolioListPresenter, SearchKownContainerViewPagerFragment>() {

    override fun componentInject() {}

    override fun getFragment(): SearchKownContainerViewPagerFragment {

        return SearchKownContainerViewPagerFragment.initFragment()
    }

}
