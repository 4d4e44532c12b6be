/*
 * Fragment-scoped Dagger component built on the app component and the presenter module; it
 * redeclares the inherited inject method for CreateActivitiesActivity.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CreateActivitiesPresenterModule.class)
public interface CreateActivitiesComponent extends InjectComponent<CreateActivitiesActivity> {
    @Override
    void inject(CreateActivitiesActivity activity);
}
