/*
 * Builds PortfolioPresenter instances for the dependency graph. get takes a view from the
 * provider, constructs the presenter with it, then fills the presenter's injected members before
 * returning it.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PortfolioPresenter_Factory implements Factory<PortfolioPresenter> {
    private final MembersInjector<PortfolioPresenter> portfolioPresenterMembersInjector;
    private final Provider<PortfolioContract.View> rootViewProvider;

    public PortfolioPresenter_Factory(
            MembersInjector<PortfolioPresenter> portfolioPresenterMembersInjector,
            Provider<PortfolioContract.View> rootViewProvider) {
        this.portfolioPresenterMembersInjector = portfolioPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PortfolioPresenter get() {
        // Members are injected only after the constructor has run, so fields set by injection are
        // not yet set inside the PortfolioPresenter constructor.
        return MembersInjectors.injectMembers(
                portfolioPresenterMembersInjector,
                new PortfolioPresenter(rootViewProvider.get()));
    }

    public static Factory<PortfolioPresenter> create(
            MembersInjector<PortfolioPresenter> portfolioPresenterMembersInjector,
            Provider<PortfolioContract.View> rootViewProvider) {
        return new PortfolioPresenter_Factory(portfolioPresenterMembersInjector, rootViewProvider);
    }
}
