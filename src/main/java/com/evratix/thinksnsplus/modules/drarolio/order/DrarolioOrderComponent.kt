package com.evratix.thinksnsplus.modules.drarolio.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.modules.drarolio.DrarolioOrderPresenterModule

import dagger.Component

/**
 * Builds the graph for DrarolioOrderActivity. The presenter's view comes from
 * DrarolioOrderPresenterModule and the rest from AppComponent.
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(DrarolioOrderPresenterModule::class)])
interface DrarolioOrderComponent : InjectComponent<DrarolioOrderActivity>
