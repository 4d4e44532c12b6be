package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 购物车下单
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(ShoppingCartOrderPresenterModule::class)])
interface ShoppingCartOrderComponent : InjectComponent<ShoppingCartOrderActivity>
