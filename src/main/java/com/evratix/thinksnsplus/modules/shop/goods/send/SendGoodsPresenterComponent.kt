package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 发布商品
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(SendGoodsPresenterModule::class)])
interface SendGoodsPresenterComponent : InjectComponent<SendGoodsActivity>
