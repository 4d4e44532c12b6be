/*
 * Creates a WalletPresenter in two steps: the constructor gets the view, then a members injector
 * fills in the remaining dependencies. Every get() call builds a new presenter instance.
 */
package com.evratix.thinksnsplus.modules.wallet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> walletPresenterMembersInjector;

  private final Provider<WalletContract.View> rootViewProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<WalletContract.View> rootViewProvider) {
    this.walletPresenterMembersInjector = walletPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WalletPresenter get() {
    // Injected members are set only after the constructor has returned, so the constructor can use
    // the view but none of the injected repositories.
    return MembersInjectors.injectMembers(
        walletPresenterMembersInjector, new WalletPresenter(rootViewProvider.get()));
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<WalletContract.View> rootViewProvider) {
    return new WalletPresenter_Factory(walletPresenterMembersInjector, rootViewProvider);
  }
}
