/*
 * Dagger component interface for ShowCastMainActivity, taking app-wide bindings from AppComponent
 * and local ones from ShowCastMainPresenterModule under FragmentScoped; its inject method comes
 * from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = {ShowCastMainPresenterModule.class})
public interface ShowCastMainComponent extends InjectComponent<ShowCastMainActivity> {
}
