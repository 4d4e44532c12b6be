/*
 * Dagger module that supplies the view passed in at construction to AddGoodsAddressPresenter's
 * injected constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import dagger.Module
import dagger.Provides

/**
 * @Describe 添加、编辑收货地址
 */
@Module
class AddGoodsAddressPresenterModule(private val mView: AddGoodsAddressContract.View) {

    @Provides
    internal fun provideContractView(): AddGoodsAddressContract.View {
        return mView
    }
}
