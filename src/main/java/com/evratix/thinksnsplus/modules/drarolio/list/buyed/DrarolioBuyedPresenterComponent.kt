/*
 * Injects DrarolioBuyedFragment, per fragment scope, taking shared bindings from AppComponent and
 * the fragment's own bindings from DrarolioBuyedPresenterModule.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(DrarolioBuyedPresenterModule::class)])
interface DrarolioBuyedPresenterComponent : InjectComponent<DrarolioBuyedFragment>
