/*
 * Dagger component in FragmentScoped scope that depends on AppComponent and uses
 * ActivitiesDetailPresenterModule to inject ActivitiesDetailActivity.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ActivitiesDetailPresenterModule.class)
public interface ActivitiesDetailComponent extends InjectComponent<ActivitiesDetailActivity> {
    @Override
    void inject(ActivitiesDetailActivity activity);
}
