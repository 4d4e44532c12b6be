package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 快递公司
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(CompanyListPresenterModule::class)])
interface CompanyListPresenterComponent : InjectComponent<CompanyListFragment>
