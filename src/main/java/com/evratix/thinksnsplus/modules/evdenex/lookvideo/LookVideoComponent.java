/*
 * Dagger component declaration for the video screen. It depends on AppComponent for app-wide
 * objects, takes LookVideoPresenterModule for the view, and injects LookVideoActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LookVideoPresenterModule.class)
public interface LookVideoComponent extends InjectComponent<LookVideoActivity> {

}
