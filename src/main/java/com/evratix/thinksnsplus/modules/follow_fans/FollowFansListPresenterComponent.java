/*
 * Dagger component, fragment-scoped and built on AppComponent, that uses
 * FollowFansListPresenterModule to inject a FollowFansListFragment; the module has no default
 * constructor, so it must be given the fragment's view before injection.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FollowFansListPresenterModule.class)
public interface FollowFansListPresenterComponent extends InjectComponent<FollowFansListFragment> {
    @Override
    void inject(FollowFansListFragment fragment);
}
