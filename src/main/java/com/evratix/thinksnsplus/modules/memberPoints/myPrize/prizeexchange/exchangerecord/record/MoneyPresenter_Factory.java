/*
 * Builds a new MoneyPresenter on each get call: the view comes from the provider, the presenter is
 * constructed with it, and the members injector then fills its injected fields before the instance
 * is returned.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoneyPresenter_Factory implements Factory<MoneyPresenter> {
    private final MembersInjector<MoneyPresenter> moneyPresenterMembersInjector;
    private final Provider<MoneyContract.View> rootViewProvider;

    public MoneyPresenter_Factory(MembersInjector<MoneyPresenter> moneyPresenterMembersInjector,
            Provider<MoneyContract.View> rootViewProvider) {
        this.moneyPresenterMembersInjector = moneyPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<MoneyPresenter> create(MembersInjector<MoneyPresenter> injector,
            Provider<MoneyContract.View> provider) {
        return new MoneyPresenter_Factory(injector, provider);
    }

    @Override
    public MoneyPresenter get() {
        // Constructor injection happens first and field injection second, so fields set by the
        // members injector are not yet available inside the MoneyPresenter constructor.
        return MembersInjectors.injectMembers(moneyPresenterMembersInjector, new MoneyPresenter(rootViewProvider.get()));
    }
}
