/*
 * Hands the view given at construction to Dagger as the presenter's contract view.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other

import dagger.Module
import dagger.Provides

@Module
class HomepageOtherPresenterModule(private val mView: HomepageOtherContract.View) {

    @Provides
    internal fun provideContractView(): HomepageOtherContract.View {
        return mView
    }
}
