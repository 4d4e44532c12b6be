/*
 * Declares the injector for ProDuctListActivity, built from ProDuctListPresenterModule plus
 * AppComponent, which provides the Application and ServiceManager that the presenter graph needs.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = ProDuctListPresenterModule.class, dependencies = AppComponent.class)
public interface ProDuctListComponent extends InjectComponent<ProDuctListActivity> {

}
