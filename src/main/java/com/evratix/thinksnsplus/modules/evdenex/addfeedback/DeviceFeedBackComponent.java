/*
 * Fragment-scoped component that draws on AppComponent and DeviceFeedBackPresenterModule; its
 * inject method comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DeviceFeedBackPresenterModule.class)
public interface DeviceFeedBackComponent extends InjectComponent<DeviceFeedBackActivity> {
}
