/*
 * Fragment-scoped Dagger component for the money-record fragment. It takes application-wide
 * objects from AppComponent and the view from MoneyPresenterModule, and its single inject method
 * fills a MoneyFragment's injected fields.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MoneyPresenterModule.class)
public interface MoneyComponent extends InjectComponent<MoneyFragment> {
    @Override
    void inject(MoneyFragment mFragment);
}
