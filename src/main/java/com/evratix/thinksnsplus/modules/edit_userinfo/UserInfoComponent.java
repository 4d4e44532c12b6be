/*
 * Dagger component for UserInfoActivity, built on AppComponent's bindings plus those of
 * UserInfoPresenterModule and scoped with FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = UserInfoPresenterModule.class, dependencies = AppComponent.class)
public interface UserInfoComponent extends InjectComponent<UserInfoActivity> {
}
