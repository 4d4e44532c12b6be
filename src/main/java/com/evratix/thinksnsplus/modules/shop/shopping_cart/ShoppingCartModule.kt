/*
 * Dagger module that provides the view given to its constructor wherever ShoppingCartContract.View
 * is injected.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import dagger.Module
import dagger.Provides

@Module
class ShoppingCartModule(private val mView: ShoppingCartContract.View) {
    @Provides
    internal fun provideContractView(): ShoppingCartContract.View {
        return mView
    }
}
