/*
 * Dagger component, scoped with FragmentScoped, that combines AppComponent's bindings with
 * LoginPresenterModule to inject LoginActivity through the inherited InjectComponent and
 * CancelaccountAcitivity below.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LoginPresenterModule.class)
public interface LoginComponent extends InjectComponent<LoginActivity> {
    /**
     * A second injection target; it reuses this component's module bindings and scope alongside
     * LoginActivity.
     */
    void inject(CancelaccountAcitivity cancelaccountAcitivity);
}
