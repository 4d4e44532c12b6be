/*
 * Fragment-scoped Dagger component that takes MineDevicePresenterModule, depends on AppComponent
 * for Application and ServiceManager, and fills MineDeviceFragment's fields through inject.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MineDevicePresenterModule.class, dependencies = AppComponent.class)
public interface MineDeviceFragmentComponent extends InjectComponent<MineDeviceFragment> {
    void inject(MineDeviceFragment contentFragmnet);
}
