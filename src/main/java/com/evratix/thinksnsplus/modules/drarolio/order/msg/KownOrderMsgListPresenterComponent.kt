/*
 * Injects KownOrderMsgListFragment, per fragment scope, taking shared bindings from AppComponent
 * and the fragment's own bindings from KownOrderMsgListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(KownOrderMsgListPresenterModule::class)])
interface KownOrderMsgListPresenterComponent : InjectComponent<KownOrderMsgListFragment>
