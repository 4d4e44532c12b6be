/*
 * Declares the injector for OpenIMBlackActivity under FragmentScoped. It takes app-wide objects
 * from AppComponent and the view from OpenIMBlackPresenterModule.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = OpenIMBlackPresenterModule.class)
public interface OpenIMBlackComponent extends InjectComponent<OpenIMBlackActivity> {
}
