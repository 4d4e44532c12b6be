package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 收货地址列表
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(GoodsAddressListPresenterModule::class)])
interface GoodsAddressListPresenterComponent : InjectComponent<GoodsAddressListFragment>
