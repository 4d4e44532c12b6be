/*
 * Dagger component for the recommendation fragment: it combines AppComponent bindings with the
 * module's view binding to inject the fragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = [ HomepageRecommandPresenterModule::class], dependencies = [AppComponent::class])
interface HomepageRecommandPresenterComponent : InjectComponent<HomepageRecommamdFragment>
