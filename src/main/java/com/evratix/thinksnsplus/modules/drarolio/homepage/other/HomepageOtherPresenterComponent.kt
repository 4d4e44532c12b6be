/*
 * Dagger component for the other-homepage fragment, built on AppComponent's bindings plus the
 * module that supplies the fragment's view.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [HomepageOtherPresenterModule::class])
interface HomepageOtherPresenterComponent : InjectComponent<HomepageOtherFragment>
