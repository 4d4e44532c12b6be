/*
 * Fragment-scoped Dagger component that takes app-wide bindings from AppComponent and the view
 * from BindPhonePresenterModule to inject BindPhoneActivity.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BindPhonePresenterModule.class)
public interface BindPhoneComponent extends InjectComponent<BindPhoneActivity> {
}
