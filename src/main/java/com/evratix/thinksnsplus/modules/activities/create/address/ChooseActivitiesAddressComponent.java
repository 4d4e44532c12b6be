/*
 * Dagger component in FragmentScoped scope that depends on AppComponent and uses
 * ChooseActivitiesAddressPresenterModule to inject ChooseActivitiesAddressActivity.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChooseActivitiesAddressPresenterModule.class)
public interface ChooseActivitiesAddressComponent extends InjectComponent<ChooseActivitiesAddressActivity> {
    @Override
    void inject(ChooseActivitiesAddressActivity activity);
}
