package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 添加收货地址
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(AddGoodsAddressPresenterModule::class)])
interface AddGoodsAddressPresenterComponent : InjectComponent<AddGoodsAddressActivity>
