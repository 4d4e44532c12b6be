package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 商品详情
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(GoodsDetailContaerPresenterModule::class)])
interface GoodsDetailConaterComponent : InjectComponent<GoodsDetailActivity>
