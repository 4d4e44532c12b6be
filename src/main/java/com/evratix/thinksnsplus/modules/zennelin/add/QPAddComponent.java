package com.evratix.thinksnsplus.modules.zennelin.add;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Requires AppComponent as a dependency and QPAddPresenterModule. The builder rejects a
 * missing one.
 */
@FragmentScoped
@Component(
  modules = QPAddPresenterModule.class,
    dependencies = AppComponent.class
)
public interface QPAddComponent extends InjectComponent<QPAddActivity> {
}
