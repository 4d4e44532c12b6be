/*
 * Gives Dagger the fragment as GoodsListContract.View so the presenter can receive it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import dagger.Module
import dagger.Provides

@Module
class GoodsListPresenterModule(private val mView: GoodsListContract.View) {

    @Provides
    internal fun provideContractView(): GoodsListContract.View {
        return mView
    }
}
