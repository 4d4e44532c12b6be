/*
 * A Dagger module that supplies its constructor's view wherever SearchDrarolioDetailContract.View
 * is injected.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail

import dagger.Module
import dagger.Provides

@Module
class SearchDrarolioDetailPresenterModule(private val mView: SearchDrarolioDetailContract.View) {
    @Provides
    internal fun provideContractView(): SearchDrarolioDetailContract.View {
        return this.mView
    }
}
