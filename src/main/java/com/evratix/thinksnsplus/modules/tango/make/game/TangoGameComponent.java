/*
 * Component contract for the TangoGame screen: it depends on AppComponent, uses
 * TangoGamePresenterModule, injects TangoGameActivity and is FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {TangoGamePresenterModule.class})
public interface TangoGameComponent extends InjectComponent<TangoGameActivity> {

}
