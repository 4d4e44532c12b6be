/*
 * Activity that hosts a SearchActivitiesNoCategoryListFragment, made by its initFragment, with
 * ActivitiesListPresenter as the presenter type; componentInject does nothing.
 */
package com.evratix.thinksnsplus.modules.activities.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListPresenter

class ActivitiesSearchActivity : TSActivity<ActivitiesListPresenter, SearchActivitiesNoCategoryListFragment>() {
    override fun getFragment(): SearchActivitiesNoCategoryListFragment {
        return SearchActivitiesNoCategoryListFragment.initFragment()
    }

    override fun componentInject() {
    }
}
