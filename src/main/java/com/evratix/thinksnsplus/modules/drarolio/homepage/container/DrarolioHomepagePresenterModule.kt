package com.evratix.thinksnsplus.modules.drarolio.homepage.container

import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction to Dagger as DrarolioHomepageContract.View.
 */
@Module
class DrarolioHomepagePresenterModule(private val mView: DrarolioHomepageContract.View) {

    @Provides
    internal fun provideContractView(): DrarolioHomepageContract.View {
        return mView
    }
}
