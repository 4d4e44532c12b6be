/*
 * Declares the fragment-scoped Dagger component for the blacklist screen. It takes app-wide
 * objects from AppComponent, the View from NewBlackListPresenterModule, and the inject method from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewBlackListPresenterModule.class)
public interface NewBlackListComponent extends InjectComponent<NewBlackListActivity> {

}
