/*
 * Dagger component, scoped to the fragment, that injects DigListActivity. It takes shared bindings
 * from AppComponent and takes the contract view from DigListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DigListPresenterModule.class)
public interface DigListPresenterComponent extends InjectComponent<DigListActivity> {
    @Override
    void inject(DigListActivity activity);
}
