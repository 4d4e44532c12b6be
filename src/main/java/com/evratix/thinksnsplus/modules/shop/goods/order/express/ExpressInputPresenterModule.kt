/*
 * Keeps the view passed in and returns that same instance for every provideContractView call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import dagger.Module
import dagger.Provides

@Module
class ExpressInputPresenterModule(private val mView: ExpressInputContract.View) {
    @Provides
    internal fun provideContractView(): ExpressInputContract.View {
        return mView
    }
}
