/*
 * Builds a presenter in two steps: construct it with the contract view, then run the members
 * injector on that same instance, so that the context and the repositories are set after the
 * constructor has run.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegrationWithdrawalsPresenter_Factory implements Factory<IntegrationWithdrawalsPresenter> {
    private final MembersInjector<IntegrationWithdrawalsPresenter> integrationWithdrawalsPresenterMembersInjector;
    private final Provider<IntegrationWithdrawalsContract.View> rootViewProvider;

    public IntegrationWithdrawalsPresenter_Factory(MembersInjector<IntegrationWithdrawalsPresenter> integrationWithdrawalsPresenterMembersInjector,
                                                   Provider<IntegrationWithdrawalsContract.View> rootViewProvider) {
        this.integrationWithdrawalsPresenterMembersInjector = integrationWithdrawalsPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public IntegrationWithdrawalsPresenter get() {
        // The view is fetched and the presenter constructed first; the injector then sets its
        // fields and the same instance is returned. Each call yields a new presenter, with a view
        // fetched again from the provider.
        return MembersInjectors.injectMembers(
                integrationWithdrawalsPresenterMembersInjector, new IntegrationWithdrawalsPresenter(rootViewProvider.get()));
    }

    public static Factory<IntegrationWithdrawalsPresenter> create(MembersInjector<IntegrationWithdrawalsPresenter> integrationWithdrawalsPresenterMembersInjector,
                                                                  Provider<IntegrationWithdrawalsContract.View> rootViewProvider) {
        return new IntegrationWithdrawalsPresenter_Factory(integrationWithdrawalsPresenterMembersInjector, rootViewProvider);
    }
}
