/*
 * Declares the Dagger component for the detail screen. It takes application-wide bindings from
 * AppComponent and the view from MoreDetailPresenterModule, and inherits its inject method from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MoreDetailPresenterModule.class)
public interface MoreDetailComponent extends InjectComponent<MoreDetailActivity> {
}
