/*
 * Dagger module that supplies the view given at construction wherever the contract view is
 * injected.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import dagger.Module
import dagger.Provides

@Module
class ChooseActivitiesAddressPresenterModule(internal var mView: ChooseActivitiesAddressContract.View) {

    @Provides
    internal fun provideContractView(): ChooseActivitiesAddressContract.View {
        return mView
    }
}
