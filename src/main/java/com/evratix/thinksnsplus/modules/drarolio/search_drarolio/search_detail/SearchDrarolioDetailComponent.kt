/*
 * Dagger component for the search detail screen, fragment scoped, that takes the app-wide
 * component as a dependency, gets the view from the presenter module, and injects the activity.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(
    dependencies = arrayOf(AppComponent::class),
    modules = arrayOf(SearchDrarolioDetailPresenterModule::class)
)
interface SearchDrarolioDetailComponent :InjectComponent<SearchDrarolioDetailActivity> {
}
