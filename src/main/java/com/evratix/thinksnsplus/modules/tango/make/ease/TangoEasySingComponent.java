/*
 * Dagger component interface for the easy-sing activity. It is built from the presenter module
 * plus the app-level component it depends on.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = TangoEasySingPresenterModule.class,dependencies = AppComponent.class)
public interface TangoEasySingComponent extends InjectComponent<TangoEasySingActivity> {

}
