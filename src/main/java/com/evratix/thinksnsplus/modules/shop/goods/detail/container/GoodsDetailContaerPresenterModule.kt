/*
 * A Dagger module that returns the view given to its constructor, so injection receives the
 * fragment passed in by the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import dagger.Module
import dagger.Provides

/**
 * @Describe 商品详情
 */
@Module
class GoodsDetailContaerPresenterModule(private val mView: GoodsDetailContanerContract.View) {

    @Provides
    internal fun provideContractView(): GoodsDetailContanerContract.View {
        return mView
    }
}
