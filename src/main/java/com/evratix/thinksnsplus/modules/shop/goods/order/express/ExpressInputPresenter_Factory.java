/*
 * Each get() makes a new ExpressInputPresenter; any sharing comes from a caching wrapper, such as
 * the DoubleCheck in DaggerExpressInputPresenterComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a ExpressInputPresenter around its view, then injects its fields.
 */
public final class ExpressInputPresenter_Factory implements Factory<ExpressInputPresenter> {
  private final MembersInjector<ExpressInputPresenter> expressInputPresenterMembersInjector;

  private final Provider<ExpressInputContract.View> rootViewProvider;

  public ExpressInputPresenter_Factory(
      MembersInjector<ExpressInputPresenter> expressInputPresenterMembersInjector,
      Provider<ExpressInputContract.View> rootViewProvider) {
    this.expressInputPresenterMembersInjector = expressInputPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The view is fetched before the constructor runs. The injected fields are filled only after the
   * constructor returns, so the constructor cannot use them, and injectMembers returns that same
   * instance.
   */
  @Override
  public ExpressInputPresenter get() {
    return MembersInjectors.injectMembers(
        expressInputPresenterMembersInjector, new ExpressInputPresenter(rootViewProvider.get()));
  }

  /**
   * Static entry used by the component; it does the same as calling the constructor.
   */
  public static Factory<ExpressInputPresenter> create(
      MembersInjector<ExpressInputPresenter> expressInputPresenterMembersInjector,
      Provider<ExpressInputContract.View> rootViewProvider) {
    return new ExpressInputPresenter_Factory(expressInputPresenterMembersInjector, rootViewProvider);
  }
}
