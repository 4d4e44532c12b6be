/*
 * Dagger component that wires EarnPointsFragment, scoping its bindings to the fragment and drawing
 * app-wide objects from AppComponent.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = EarnPointsPresenterModule.class,
    dependencies = AppComponent.class
)
public interface EarnPointsComponent extends InjectComponent<EarnPointsFragment> {
  /**
   * Fills the fragment's injected members, so it must run before the fragment uses them.
   */
  void inject(EarnPointsFragment fragment);
}
