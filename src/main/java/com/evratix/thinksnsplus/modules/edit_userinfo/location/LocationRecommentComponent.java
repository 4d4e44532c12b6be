/*
 * Dagger component that injects LocationRecommentActivity in fragment scope, using
 * LocationRecommentPresenterModule together with the objects AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = LocationRecommentPresenterModule.class, dependencies = AppComponent.class)
public interface LocationRecommentComponent extends InjectComponent<LocationRecommentActivity> {
}
