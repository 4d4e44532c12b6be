/*
 * Dagger module that supplies the view given to its constructor wherever DrarolioListContract.View
 * is injected.
 */
package com.evratix.thinksnsplus.modules.drarolio.list

import dagger.Module
import dagger.Provides

@Module
class DrarolioListPresenterModule(private val mView: DrarolioListContract.View) {

    @Provides
    internal fun provideContractView(): DrarolioListContract.View {
        return mView
    }
}
