/*
 * Dagger component in FragmentScoped scope that depends on AppComponent and uses
 * ActivitiesPresenterModule to inject ActivitiesListFragment.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ActivitiesPresenterModule.class)
public interface ActivitiesListComponent extends InjectComponent<ActivitiesListFragment> {
    @Override
    void inject(ActivitiesListFragment fragment);
}
