/*
 * Dagger component that injects LocationSearchActivity in fragment scope, using
 * LocationSearchPresenterModule together with the objects AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = LocationSearchPresenterModule.class, dependencies = AppComponent.class)
public interface LocationSearchComponent extends InjectComponent<LocationSearchActivity> {
}
