/*
 * Dagger module that provides the activity's container fragment as the contract View for presenter
 * injection.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container

import dagger.Module
import dagger.Provides

@Module
class DrarolioDetailContaerPresenterModule(private val mView: DrarolioDetailContanerContract.View)   {

    @Provides
    internal fun provideContractView(): DrarolioDetailContanerContract.View {
        return mView
    }
}
