/*
 * Dagger module that hands the view it was built with to anything needing
 * SearchDrarolioContract.View, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio

import dagger.Module
import dagger.Provides

@Module
class SearchDrarolioPresenterModule (private val mView: SearchDrarolioContract.View) {

    @Provides
    internal fun provideContractView(): SearchDrarolioContract.View {
        return mView
    }
}
