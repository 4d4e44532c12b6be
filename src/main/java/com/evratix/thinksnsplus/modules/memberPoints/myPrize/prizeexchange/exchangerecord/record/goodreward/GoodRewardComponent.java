/*
 * Declares the fragment-scoped Dagger component that takes AppComponent as a dependency and
 * GoodRewardPresenterModule as its module, and exposes one inject entry point for
 * GoodRewardFragment.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GoodRewardPresenterModule.class)
public interface GoodRewardComponent extends InjectComponent<GoodRewardFragment> {

    void inject(GoodRewardFragment fragment);
}
