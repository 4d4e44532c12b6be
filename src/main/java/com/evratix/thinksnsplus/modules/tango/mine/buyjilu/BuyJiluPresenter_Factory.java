/*
 * Builds a new presenter on every get: the view comes from the view provider, and the members
 * injector then fills the inherited fields before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyJiluPresenter_Factory implements Factory<BuyJiluPresenter> {
  private final MembersInjector<BuyJiluPresenter> buyJiluPresenterMembersInjector;

  private final Provider<BuyJiluContract.View> rootViewProvider;

  public BuyJiluPresenter_Factory(
      MembersInjector<BuyJiluPresenter> buyJiluPresenterMembersInjector,
      Provider<BuyJiluContract.View> rootViewProvider) {
    this.buyJiluPresenterMembersInjector = buyJiluPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BuyJiluPresenter get() {
    // Injection runs after the constructor, so the constructor cannot rely on the context or the
    // repository; both are set only by the time this call returns.
    return MembersInjectors.injectMembers(
        buyJiluPresenterMembersInjector, new BuyJiluPresenter(rootViewProvider.get()));
  }

  public static Factory<BuyJiluPresenter> create(
      MembersInjector<BuyJiluPresenter> buyJiluPresenterMembersInjector,
      Provider<BuyJiluContract.View> rootViewProvider) {
    return new BuyJiluPresenter_Factory(buyJiluPresenterMembersInjector, rootViewProvider);
  }
}
