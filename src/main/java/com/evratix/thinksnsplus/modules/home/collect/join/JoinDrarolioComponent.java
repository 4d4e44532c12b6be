package com.evratix.thinksnsplus.modules.home.collect.join;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Depends on AppComponent for the Application and the ServiceManager. The presenter's view comes
 * from JoinDrarolioPresenterModule.
 */
@FragmentScoped
@Component(modules = JoinDrarolioPresenterModule.class, dependencies = AppComponent.class)
public interface JoinDrarolioComponent extends InjectComponent<JoinDrarolioActivity> {
}
