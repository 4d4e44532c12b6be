package com.evratix.thinksnsplus.modules.shop.goods.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 商品下单
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(GoodsOrderPresenterModule::class)])
interface GoodsOrderComponent : InjectComponent<GoodsOrderActivity>
