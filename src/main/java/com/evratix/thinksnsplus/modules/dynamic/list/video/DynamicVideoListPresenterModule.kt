/*
 * Dagger module that hands the view given to its constructor to the graph as
 * DynamicVideoListContract.View.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import dagger.Module
import dagger.Provides

@Module
class DynamicVideoListPresenterModule(private val mView: DynamicVideoListContract.View) {

    @Provides
    internal fun provideContractView(): DynamicVideoListContract.View {
        return mView
    }
}
