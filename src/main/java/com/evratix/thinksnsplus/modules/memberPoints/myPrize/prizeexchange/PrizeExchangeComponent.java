/*
 * Declares the screen's component: AppComponent supplies app-wide objects,
 * PrizeExchangePresenterModule supplies the view, and the inject method comes from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PrizeExchangePresenterModule.class)
public interface PrizeExchangeComponent extends InjectComponent<PrizeExchangeActivity> {
}
