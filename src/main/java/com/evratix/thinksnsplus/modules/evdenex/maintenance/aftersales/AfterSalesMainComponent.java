/*
 * Dagger component, scoped to a fragment, that takes app-wide bindings from AppComponent and
 * presenter bindings from AfterSalesMainPresenterModule, and injects AfterSalesMainActivity
 * through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AfterSalesMainPresenterModule.class)
public interface AfterSalesMainComponent extends InjectComponent<AfterSalesMainActivity> {
}
