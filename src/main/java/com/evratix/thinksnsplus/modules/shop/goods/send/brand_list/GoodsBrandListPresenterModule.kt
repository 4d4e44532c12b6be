/*
 * Supplies the View instance given to it as the contract View that the presenter's injected
 * constructor needs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import dagger.Module
import dagger.Provides

@Module
class GoodsBrandListPresenterModule(
        private val mView: GoodsBrandListContract.View
) {
    @Provides
    internal fun provideContractView(): GoodsBrandListContract.View = mView
}
