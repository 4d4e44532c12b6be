/*
 * Dagger component that takes shared bindings from AppComponent and the contract view from
 * SearchDrarolioPresenterModule, then injects them into SearchDrarolioActivity under fragment
 * scope.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SearchDrarolioPresenterModule::class))
public interface SearchDrarolioComponent : InjectComponent<SearchDrarolioActivity>
