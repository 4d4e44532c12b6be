/*
 * Dagger module that hands the view given at construction to ShoppingCartOrderPresenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import dagger.Module
import dagger.Provides

@Module
class ShoppingCartOrderPresenterModule(private val mView: ShoppingCartOrderContract.View) {

    @Provides
    internal fun provideContractView(): ShoppingCartOrderContract.View {
        return mView
    }
}
