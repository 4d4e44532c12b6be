/*
 * Dagger component, fragment scoped, that joins AppComponent with the chapter list presenter
 * module to inject ChapterListFragment through the inherited inject method.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(ChapterListPresenterModule::class)])
interface ChapterListPresenterComponent : InjectComponent<ChapterListFragment>
