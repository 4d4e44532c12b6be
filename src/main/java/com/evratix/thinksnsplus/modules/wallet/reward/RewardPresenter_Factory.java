/*
 * Builds a RewardPresenter by taking the view from its provider, passing it to the constructor,
 * and then running the members injector on the new object before returning it. Each get()
 * constructs a new presenter, so field injection always follows construction.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  private final MembersInjector<RewardPresenter> rewardPresenterMembersInjector;

  private final Provider<RewardContract.View> rootViewProvider;

  public RewardPresenter_Factory(MembersInjector<RewardPresenter> rewardPresenterMembersInjector, Provider<RewardContract.View> rootViewProvider) {
    this.rewardPresenterMembersInjector = rewardPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RewardPresenter get() {
    // injectMembers returns the instance it was given, so the caller receives the presenter with
    // its fields already set.
    return MembersInjectors.injectMembers(rewardPresenterMembersInjector, new RewardPresenter(rootViewProvider.get()));
  }

  public static Factory<RewardPresenter> create(MembersInjector<RewardPresenter> rewardPresenterMembersInjector, Provider<RewardContract.View> rootViewProvider) {
    return new RewardPresenter_Factory(rewardPresenterMembersInjector, rootViewProvider);
  }
}
