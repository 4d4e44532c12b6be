package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped graph that takes app-wide bindings from AppComponent and the view from
 * CollectDrarolioPresenterModule.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class,modules = {CollectDrarolioPresenterModule.class})
public interface CollectDrarolioComponent  extends InjectComponent<CollectDrarolioFragment> {
    // Fills the fragment's mPresenter field. This must run before any presenter call.
    void inject(CollectDrarolioFragment nearbyFragment);
}
