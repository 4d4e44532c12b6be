/*
 * Dagger module that supplies the fragment's view to the injected presenter constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderMsgListPresenterModule(private val mView: GoodsOrderMsgListContract.View) {
    @Provides
    internal fun provideContractView(): GoodsOrderMsgListContract.View {
        return mView
    }
}
