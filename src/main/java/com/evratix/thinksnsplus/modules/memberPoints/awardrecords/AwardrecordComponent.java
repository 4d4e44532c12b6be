/*
 * Declares the fragment-scoped Dagger component for the award record screen, built from
 * AppComponent and the presenter module. Its inject method comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AwardrecordPresenterModule.class)
public interface AwardrecordComponent extends InjectComponent<AwardrecordActivity> {
}
