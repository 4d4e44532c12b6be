/*
 * Dagger component that injects RenewMemberActivity, combining bindings exported by AppComponent
 * with those from RenewMemberPresenterModule.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Bindings with this scope are shared within one built component instance.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {RenewMemberPresenterModule.class})
public interface RenewMemberComponent extends InjectComponent<RenewMemberActivity> {
}
