package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 订单消息
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(GoodsOrderMsgListPresenterModule::class)])
interface GoodsOrderMsgListPresenterComponent : InjectComponent<GoodsOrderMsgListFragment>
