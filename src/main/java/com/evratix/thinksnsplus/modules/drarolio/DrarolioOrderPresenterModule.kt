/*
 * Dagger module built around one DrarolioOrderContract.View instance, so that objects created
 * through its component can have that view injected.
 */
package com.evratix.thinksnsplus.modules.drarolio

import com.evratix.thinksnsplus.modules.drarolio.order.DrarolioOrderContract
import dagger.Module
import dagger.Provides

@Module
class DrarolioOrderPresenterModule(private val mView: DrarolioOrderContract.View) {

    /**
     * Supplies the constructor's view wherever DrarolioOrderContract.View is injected.
     */
    @Provides
    internal fun provideContractView(): DrarolioOrderContract.View {
        return mView
    }
}
