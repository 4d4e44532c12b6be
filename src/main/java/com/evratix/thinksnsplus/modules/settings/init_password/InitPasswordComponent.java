/*
 * Dagger component that injects InitPasswordActivity, taking app-wide bindings from AppComponent
 * and the screen's view from InitPasswordPresenterModule, under the fragment scope.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InitPasswordPresenterModule.class)
public interface InitPasswordComponent extends InjectComponent<InitPasswordActivity> {
    @Override
    void inject(InitPasswordActivity activity);
}
