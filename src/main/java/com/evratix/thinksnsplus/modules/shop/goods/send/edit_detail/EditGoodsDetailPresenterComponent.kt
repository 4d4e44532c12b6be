package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * @Describe 编辑商品详情
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(EditGoodsDetailPresenterModule::class)])
interface EditGoodsDetailPresenterComponent : InjectComponent<EditGoodsDetailActivity>
