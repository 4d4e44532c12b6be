/*
 * Builds a PrizeExchangePresenter on each get: constructor injection with the view first, then
 * field and method injection through the members injector.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrizeExchangePresenter_Factory implements Factory<PrizeExchangePresenter> {
    private final MembersInjector<PrizeExchangePresenter> prizeExchangePresenterMembersInjector;

    /**
     * Resolves to the module's view each time get is called.
     */
    private final Provider<PrizeExchangeContract.View> rootViewProvider;

    public PrizeExchangePresenter_Factory(
            MembersInjector<PrizeExchangePresenter> prizeExchangePresenterMembersInjector,
            Provider<PrizeExchangeContract.View> rootViewProvider) {
        this.prizeExchangePresenterMembersInjector = prizeExchangePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PrizeExchangePresenter get() {
        // The constructor runs first, so the context, the setup-listener call and the repository
        // are applied to an already built presenter; code in the constructor cannot see them.
        return MembersInjectors.injectMembers(
                prizeExchangePresenterMembersInjector, new PrizeExchangePresenter(rootViewProvider.get()));
    }

    public static Factory<PrizeExchangePresenter> create(
            MembersInjector<PrizeExchangePresenter> prizeExchangePresenterMembersInjector,
            Provider<PrizeExchangeContract.View> rootViewProvider) {
        return new PrizeExchangePresenter_Factory(
                prizeExchangePresenterMembersInjector, rootViewProvider);
    }
}
