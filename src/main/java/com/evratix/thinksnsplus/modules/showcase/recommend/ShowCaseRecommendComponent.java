/*
 * Declares a fragment-scoped component that takes app-wide objects from AppComponent and the view
 * from ShowCaseRecommendPresenterModule, and injects a ShowCaseRecommendFragment.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    dependencies = AppComponent.class,
    modules = ShowCaseRecommendPresenterModule.class
)
public interface ShowCaseRecommendComponent extends InjectComponent<ShowCaseRecommendFragment> {
    void inject(ShowCaseRecommendFragment fragment);
}
