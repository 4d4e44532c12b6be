/*
 * Dagger component that depends on AppComponent, uses UserDetailPresenterModule, and exposes a
 * single way to inject UserDetailActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = UserDetailPresenterModule.class, dependencies = AppComponent.class)
public interface UserDetailComponent extends InjectComponent<UserDetailActivity> {

}
