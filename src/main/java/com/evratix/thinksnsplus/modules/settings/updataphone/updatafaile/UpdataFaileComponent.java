/*
 * Declares the component for the update-failure screen, scoped with FragmentScoped, which takes
 * its dependencies from AppComponent and UpdataFailePresenterModule and inherits its inject method
 * from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UpdataFailePresenterModule.class)
public interface UpdataFaileComponent extends InjectComponent<UpdataFaileActivity> {
}
