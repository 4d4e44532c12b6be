package com.evratix.thinksnsplus.modules.drarolio.kown_filter

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.modules.drarolio.DrarolioFilterPresenterModule

import dagger.Component

/**
 * Builds the graph for DrarolioFilterActivity. The presenter's view comes from
 * DrarolioFilterPresenterModule and the rest from AppComponent.
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(DrarolioFilterPresenterModule::class)])
interface DrarolioFilterComponent : InjectComponent<DrarolioFilterActivity>
