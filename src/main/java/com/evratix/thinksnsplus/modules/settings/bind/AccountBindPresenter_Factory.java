/*
 * Builds AccountBindPresenter instances for dependency injection. get() takes a view from
 * rootViewProvider, passes it to the presenter's constructor, then runs the members injector on
 * the new presenter so its injected fields are set before it is returned. Every call builds a new
 * presenter.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountBindPresenter_Factory implements Factory<AccountBindPresenter> {
  private final MembersInjector<AccountBindPresenter> accountBindPresenterMembersInjector;
  private final Provider<AccountBindContract.View> rootViewProvider;

  public AccountBindPresenter_Factory(MembersInjector<AccountBindPresenter> accountBindPresenterMembersInjector, Provider<AccountBindContract.View> rootViewProvider) {
    this.accountBindPresenterMembersInjector = accountBindPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AccountBindPresenter get() {
    // The order matters: the constructor needs the view, and field injection can only run on the
    // finished object; injectMembers returns that same instance once its fields are filled.
    return MembersInjectors.injectMembers(accountBindPresenterMembersInjector, new AccountBindPresenter(rootViewProvider.get()));
  }

  public static Factory<AccountBindPresenter> create(MembersInjector<AccountBindPresenter> accountBindPresenterMembersInjector, Provider<AccountBindContract.View> rootViewProvider) {
    return new AccountBindPresenter_Factory(accountBindPresenterMembersInjector, rootViewProvider);
  }
}
