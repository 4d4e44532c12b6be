/*
 * Dagger component, scoped to one fragment, that combines the app-wide bindings from AppComponent
 * with the view binding from AftersalesCradPresenterModule to inject AftersalesCradFragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AftersalesCradPresenterModule.class)
public interface AftersalesCradComponent extends InjectComponent<AftersalesCradFragment> {

}
