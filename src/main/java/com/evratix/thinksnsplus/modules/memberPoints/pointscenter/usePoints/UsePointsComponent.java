/*
 * Dagger component with fragment scope that injects UsePointsFragment, combining bindings from
 * UsePointsPresenterModule with those AppComponent exposes as a dependency.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UsePointsPresenterModule.class)
public interface UsePointsComponent extends InjectComponent<UsePointsFragment> {
    void inject(UsePointsFragment usePointsFragment);
}
