/*
 * Builds a BigImagePresenter on each get: it constructs the presenter with the view from
 * rootViewProvider, then runs the members injector on that instance and returns it.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BigImagePresenter_Factory implements Factory<BigImagePresenter> {
  private final MembersInjector<BigImagePresenter> bigImagePresenterMembersInjector;

  private final Provider<BigImageContract.View> rootViewProvider;

  public BigImagePresenter_Factory(
      MembersInjector<BigImagePresenter> bigImagePresenterMembersInjector,
      Provider<BigImageContract.View> rootViewProvider) {
    this.bigImagePresenterMembersInjector = bigImagePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BigImagePresenter get() {
    // Construction comes first and field injection second, so the constructor cannot use the
    // injected context or repository; MembersInjectors.injectMembers returns the same instance it
    // injected.
    return MembersInjectors.injectMembers(
        bigImagePresenterMembersInjector, new BigImagePresenter(rootViewProvider.get()));
  }

  public static Factory<BigImagePresenter> create(
      MembersInjector<BigImagePresenter> bigImagePresenterMembersInjector,
      Provider<BigImageContract.View> rootViewProvider) {
    return new BigImagePresenter_Factory(bigImagePresenterMembersInjector, rootViewProvider);
  }
}
