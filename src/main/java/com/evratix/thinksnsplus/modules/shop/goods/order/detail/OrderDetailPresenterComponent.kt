package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 订单详情
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(OrderDetailPresenterModule::class)])
interface OrderDetailPresenterComponent : InjectComponent<OrderDetailActivity>
