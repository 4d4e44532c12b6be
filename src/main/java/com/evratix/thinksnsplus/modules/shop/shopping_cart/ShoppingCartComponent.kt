package com.evratix.thinksnsplus.modules.shop.shopping_cart

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 购物车
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(ShoppingCartModule::class)])
interface ShoppingCartComponent : InjectComponent<ShoppingCartFragment>
