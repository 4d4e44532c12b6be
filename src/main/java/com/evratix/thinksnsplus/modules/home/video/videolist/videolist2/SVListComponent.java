/*
 * Dagger component that injects SVListFragment under fragment scope, taking its view from
 * SVPresenterModule and shared services from AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = SVPresenterModule.class, dependencies = AppComponent.class)
public interface SVListComponent extends InjectComponent<SVListFragment> {
    void inject(SVListFragment fragment);
}
