package com.evratix.thinksnsplus.modules.zennelin;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Requires AppComponent as a dependency and ZenneLinPresenterModule. The builder rejects a
 * missing one.
 */
@FragmentScoped
@Component(
  modules = ZenneLinPresenterModule.class,
    dependencies = AppComponent.class
)
public interface ZenneLinComponent extends InjectComponent<ZenneLinActivity> {
}
