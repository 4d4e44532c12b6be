/*
 * Dagger module that supplies the screen's view to SendGoodsPresenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import dagger.Module
import dagger.Provides

@Module
class SendGoodsPresenterModule(private val mView: SendGoodsContract.View) {

    @Provides
    internal fun provideContractView(): SendGoodsContract.View {
        return mView
    }

}
