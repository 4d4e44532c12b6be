/*
 * Declares the fragment-scoped Dagger component that takes its view from
 * RestoreDeletePresenterModule and its Application and ServiceManager from AppComponent, and
 * injects a RestoreDeleteActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = RestoreDeletePresenterModule.class, dependencies = AppComponent.class)
public interface RestoreDeleteComponent extends InjectComponent<RestoreDeleteActivity> {
}
