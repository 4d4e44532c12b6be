/*
 * Builds a GoodRewardPresenter on each get() call: a new presenter is constructed with the view
 * from rootViewProvider, then handed to the members injector, which fills its remaining fields
 * before it is returned.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class GoodRewardPresenter_Factory implements Factory<GoodRewardPresenter> {
  private final MembersInjector<GoodRewardPresenter> goodRewardPresenterMembersInjector;

  private final Provider<GoodRewardContract.View> rootViewProvider;

  public GoodRewardPresenter_Factory(
      MembersInjector<GoodRewardPresenter> goodRewardPresenterMembersInjector,
      Provider<GoodRewardContract.View> rootViewProvider) {
    this.goodRewardPresenterMembersInjector = goodRewardPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodRewardPresenter get() {
    // The view provider is asked once per call, and the value returned is the instance the
    // injector has already filled in.
    return MembersInjectors.injectMembers(
        goodRewardPresenterMembersInjector, new GoodRewardPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodRewardPresenter> create(
      MembersInjector<GoodRewardPresenter> goodRewardPresenterMembersInjector,
      Provider<GoodRewardContract.View> rootViewProvider) {
    return new GoodRewardPresenter_Factory(goodRewardPresenterMembersInjector, rootViewProvider);
  }
}
