/*
 * Builds PendingPayPresenter instances for Dagger. get constructs a presenter with the view taken
 * from rootViewProvider, then runs the members injector on it, so its injected fields are set
 * before the presenter is returned. create only wraps the two arguments.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PendingPayPresenter_Factory implements Factory<PendingPayPresenter> {
  private final MembersInjector<PendingPayPresenter> pendingPayPresenterMembersInjector;

  private final Provider<PendingPayContract.View> rootViewProvider;

  public PendingPayPresenter_Factory(
      MembersInjector<PendingPayPresenter> pendingPayPresenterMembersInjector,
      Provider<PendingPayContract.View> rootViewProvider) {
    this.pendingPayPresenterMembersInjector = pendingPayPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PendingPayPresenter get() {
    // Construction comes first and field injection second, so the injected fields are still unset
    // while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        pendingPayPresenterMembersInjector, new PendingPayPresenter(rootViewProvider.get()));
  }

  public static Factory<PendingPayPresenter> create(
      MembersInjector<PendingPayPresenter> pendingPayPresenterMembersInjector,
      Provider<PendingPayContract.View> rootViewProvider) {
    return new PendingPayPresenter_Factory(pendingPayPresenterMembersInjector, rootViewProvider);
  }
}
