/*
 * Declares the injector for ConfigNetWorkActivity under fragment scope. App-wide bindings come
 * from AppComponent and screen bindings from ConfigNetWorkPresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ConfigNetWorkPresenterModule.class)
public interface ConfigNetWorkComponent extends InjectComponent<ConfigNetWorkActivity> {

}
