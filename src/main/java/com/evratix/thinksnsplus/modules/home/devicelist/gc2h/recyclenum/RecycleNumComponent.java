/*
 * Declares the Dagger component that injects RecycleNumActivity, taking app-wide objects from
 * AppComponent and the view from RecycleNumPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RecycleNumPresenterModule.class)
public interface RecycleNumComponent extends InjectComponent<RecycleNumActivity> {
}
