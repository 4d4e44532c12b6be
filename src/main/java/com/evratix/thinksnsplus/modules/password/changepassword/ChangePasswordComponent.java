/*
 * Dagger component that injects ChangePasswordActivity within the fragment scope, taking app-wide
 * objects from AppComponent and the rest from ChangePasswordPresenterModule.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChangePasswordPresenterModule.class)
public interface ChangePasswordComponent extends InjectComponent<ChangePasswordActivity> {
}
