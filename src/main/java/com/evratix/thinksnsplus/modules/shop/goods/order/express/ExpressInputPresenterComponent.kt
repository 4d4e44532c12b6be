package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 填写快递信息
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(ExpressInputPresenterModule::class)])
interface ExpressInputPresenterComponent : InjectComponent<ExpressInputFragment>
