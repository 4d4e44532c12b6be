/*
 * Builds AccountManagementPresenter instances for the dependency graph. Each get() first
 * constructs a presenter from the view supplied by the root view provider, then passes it to the
 * members injector, which fills its remaining fields. The static create method only wraps both
 * collaborators in a new factory. Nothing is cached, so every get() call yields a distinct
 * presenter.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountManagementPresenter_Factory implements Factory<AccountManagementPresenter> {
  private final MembersInjector<AccountManagementPresenter> accountManagementPresenterMembersInjector;

  private final Provider<AccountManagementContract.View> rootViewProvider;

  public AccountManagementPresenter_Factory(
      MembersInjector<AccountManagementPresenter> accountManagementPresenterMembersInjector,
      Provider<AccountManagementContract.View> rootViewProvider) {
    this.accountManagementPresenterMembersInjector = accountManagementPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AccountManagementPresenter get() {
    // Constructor injection runs first, so the view is already set before field injection starts;
    // the same injected instance is what gets returned.
    return MembersInjectors.injectMembers(
        accountManagementPresenterMembersInjector,
        new AccountManagementPresenter(rootViewProvider.get()));
  }

  public static Factory<AccountManagementPresenter> create(
      MembersInjector<AccountManagementPresenter> accountManagementPresenterMembersInjector,
      Provider<AccountManagementContract.View> rootViewProvider) {
    return new AccountManagementPresenter_Factory(
        accountManagementPresenterMembersInjector, rootViewProvider);
  }
}
