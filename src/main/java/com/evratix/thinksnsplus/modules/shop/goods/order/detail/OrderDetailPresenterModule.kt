/*
 * Dagger module that provides the view instance given to it to the presenter's @Inject
 * constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import dagger.Module
import dagger.Provides

@Module
class OrderDetailPresenterModule(private val mView: OrderDetailContract.View) {
    @Provides
    internal fun provideContractView(): OrderDetailContract.View {
        return mView
    }
}
