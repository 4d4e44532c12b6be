/*
 * Fragment-scoped Dagger component. It builds the coins-rule presenter from
 * CoinsObtainRulePresenterModule and AppComponent, and injects it into either the activity or the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CoinsObtainRulePresenterModule.class)
public interface CoinsObtainRuleComponent {

    void inject(CoinsObtainRuleActivity activity);

    /**
     * The fragment calls this on its own component only when it has no presenter yet, as when it
     * is a tab of the coins page.
     */
    void inject(CoinsObtainRuleFragment fragment);
}
