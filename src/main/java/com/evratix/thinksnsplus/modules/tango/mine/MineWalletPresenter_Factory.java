/*
 * Builds MineWalletPresenter in two steps: it constructs the presenter with the view taken from
 * rootViewProvider, then runs the members injector to fill the fields the presenter inherits.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineWalletPresenter_Factory implements Factory<MineWalletPresenter> {
  private final MembersInjector<MineWalletPresenter> mineWalletPresenterMembersInjector;

  private final Provider<MineWalletContract.View> rootViewProvider;

  public MineWalletPresenter_Factory(
      MembersInjector<MineWalletPresenter> mineWalletPresenterMembersInjector,
      Provider<MineWalletContract.View> rootViewProvider) {
    this.mineWalletPresenterMembersInjector = mineWalletPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MineWalletPresenter get() {
    // Construction comes first, so the fields that injection fills are still unset while the
    // constructor and field initializers such as mHandler run.
    return MembersInjectors.injectMembers(
        mineWalletPresenterMembersInjector, new MineWalletPresenter(rootViewProvider.get()));
  }

  public static Factory<MineWalletPresenter> create(
      MembersInjector<MineWalletPresenter> mineWalletPresenterMembersInjector,
      Provider<MineWalletContract.View> rootViewProvider) {
    return new MineWalletPresenter_Factory(mineWalletPresenterMembersInjector, rootViewProvider);
  }
}
