package com.evratix.thinksnsplus.modules.shop.goods.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 商品列表
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(GoodsListPresenterModule::class)])
interface GoodsListPresenterComponent : InjectComponent<GoodsListFragment>
