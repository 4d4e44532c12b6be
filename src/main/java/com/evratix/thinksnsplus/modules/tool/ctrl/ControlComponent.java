package com.evratix.thinksnsplus.modules.tool.ctrl;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Takes Application and ServiceManager from AppComponent. The view comes from
 * ControlPresenterModule.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ControlPresenterModule.class)
public interface ControlComponent extends InjectComponent<ControlActivity> {

    void inject(ControlFragment fragment);
}
