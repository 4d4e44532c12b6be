/*
 * Dagger module built around one DrarolioFilterContract.View instance, so that objects created
 * through its component can have that view injected.
 */
package com.evratix.thinksnsplus.modules.drarolio

import com.evratix.thinksnsplus.modules.drarolio.kown_filter.DrarolioFilterContract
import dagger.Module
import dagger.Provides

@Module
class DrarolioFilterPresenterModule(private val mView: DrarolioFilterContract.View) {

    /**
     * Supplies the constructor's view wherever DrarolioFilterContract.View is injected.
     */
    @Provides
    internal fun provideContractView(): DrarolioFilterContract.View {
        return mView
    }
}
