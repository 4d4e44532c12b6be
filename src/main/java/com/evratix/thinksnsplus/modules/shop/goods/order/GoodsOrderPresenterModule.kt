/*
 * Dagger module that gives the view passed to its constructor to GoodsOrderPresenter's injected
 * constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderPresenterModule(private val mView: GoodsOrderContract.View) {


    @Provides
    internal fun provideContractView(): GoodsOrderContract.View {
        return mView
    }
}
