/*
 * Declares the @FragmentScoped component that injects TangoHPMakeActivity, taking Application and
 * ServiceManager from AppComponent and the View from TangoHPMakePresenterModule.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TangoHPMakePresenterModule.class)
public interface  TangoHPMakeComponent extends InjectComponent<TangoHPMakeActivity> {



}
