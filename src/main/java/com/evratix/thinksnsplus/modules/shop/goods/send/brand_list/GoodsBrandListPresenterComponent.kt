package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 品牌列表
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(GoodsBrandListPresenterModule::class)])
interface GoodsBrandListPresenterComponent : InjectComponent<GoodsBrandListFragment>
