/*
 * Dagger module that supplies the view given at construction as EditGoodsDetailContract.View, so
 * the presenter can be injected with it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import dagger.Module
import dagger.Provides

@Module
class EditGoodsDetailPresenterModule(private val mView: EditGoodsDetailContract.View) {

    @Provides
    internal fun provideContractView(): EditGoodsDetailContract.View {
        return mView
    }
}
