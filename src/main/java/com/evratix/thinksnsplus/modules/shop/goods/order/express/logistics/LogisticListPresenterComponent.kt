package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 物流信息
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(LogisticListPresenterModule::class)])
interface LogisticListPresenterComponent : InjectComponent<LogisticListFragment>
