/*
 * Hands the fragment, as AreaListContract.View, to Dagger so AreaListPresenter's injected
 * constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import dagger.Module
import dagger.Provides

@Module
class AreaListPresenterModule (private val mView: AreaListContract.View) {
    @Provides
    internal fun provideContractView(): AreaListContract.View {
        return mView
    }
}
