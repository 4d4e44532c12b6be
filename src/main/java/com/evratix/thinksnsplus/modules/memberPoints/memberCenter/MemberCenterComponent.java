/*
 * Dagger component for MemberCenterActivity, FragmentScoped and built on AppComponent plus
 * MemberCenterPresenterModule; its inject method comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MemberCenterPresenterModule.class)
public interface MemberCenterComponent extends InjectComponent<MemberCenterActivity> {
}
