/*
 * Fragment-scoped Dagger component that injects SettingsActivity using AppComponent and
 * SettingsPresenterModule; SettingsActivity builds it in componentInject.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SettingsPresenterModule.class)
public interface SettingsComponent extends InjectComponent<SettingsActivity> {
    @Override
    void inject(SettingsActivity activity);
}
