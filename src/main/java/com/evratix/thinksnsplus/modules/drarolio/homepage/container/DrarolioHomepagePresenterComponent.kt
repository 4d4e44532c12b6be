package com.evratix.thinksnsplus.modules.drarolio.homepage.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * Dagger generates DaggerDrarolioHomepagePresenterComponent from this, which
 * DrarolioHomepageFragment uses to inject itself. AppComponent is required for the objects the
 * presenter needs.
 */
@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DrarolioHomepagePresenterModule::class))
interface DrarolioHomepagePresenterComponent : InjectComponent<DrarolioHomepageFragment>
