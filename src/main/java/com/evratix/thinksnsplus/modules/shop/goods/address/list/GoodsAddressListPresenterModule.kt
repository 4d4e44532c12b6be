/*
 * Dagger module that provides the given fragment as GoodsAddressListContract.View, which the
 * presenter's injected constructor needs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import dagger.Module
import dagger.Provides

@Module
class GoodsAddressListPresenterModule(private val mView: GoodsAddressListContract.View) {

    @Provides
    internal fun provideContractView(): GoodsAddressListContract.View {
        return mView
    }
}
