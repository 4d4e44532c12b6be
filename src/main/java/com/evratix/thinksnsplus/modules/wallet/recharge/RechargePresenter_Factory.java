/*
 * Builds RechargePresenter instances: each get() takes a view from the view provider, constructs
 * the presenter with it, then runs the members injector so the field dependencies are filled in
 * before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  private final Provider<RechargeContract.View> rootViewProvider;

  public RechargePresenter_Factory(MembersInjector<RechargePresenter> rechargePresenterMembersInjector, Provider<RechargeContract.View> rootViewProvider) {
    this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RechargePresenter get() {
    // The constructor must run first because field injection needs an existing instance; every
    // call creates a new presenter, even if the provider returns the same view.
    return MembersInjectors.injectMembers(rechargePresenterMembersInjector, new RechargePresenter(rootViewProvider.get()));
  }

  public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> rechargePresenterMembersInjector, Provider<RechargeContract.View> rootViewProvider) {
    return new RechargePresenter_Factory(rechargePresenterMembersInjector, rootViewProvider);
  }
}
