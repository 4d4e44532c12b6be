/*
 * Dagger module that supplies the view given to its constructor wherever
 * ActivitiesListContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.activities.list

import dagger.Module
import dagger.Provides

@Module
class ActivitiesPresenterModule
    (var mContract: ActivitiesListContract.View) {

    @Provides
    fun provideListView(): ActivitiesListContract.View {
        return mContract
    }
}
