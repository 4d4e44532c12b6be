/*
 * Declares the fragment-scoped injector for FnDW02Activity, taking Application and ServiceManager
 * from AppComponent and the view from FnDW02PresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FnDW02PresenterModule.class)
public interface FnDW02Component extends InjectComponent<FnDW02Activity>{
}
