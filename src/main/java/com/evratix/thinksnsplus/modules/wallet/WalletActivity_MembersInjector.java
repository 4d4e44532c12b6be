/*
 * Supplies the activity's presenter by passing a WalletPresenter provider to the base activity's
 * injector, so each injection creates a new presenter through that provider.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletPresenter> mPresenterProvider;

  public WalletActivity_MembersInjector(Provider<WalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<WalletPresenter> mPresenterProvider) {
    return new WalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // Rejects a null activity before anything is resolved, so no presenter gets built for nothing.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider, not a built presenter, is handed over; when get() is called is up to
    // injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
