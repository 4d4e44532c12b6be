/*
 * Holds one presenter provider from construction or create(). On each injectMembers call it asks
 * that provider for a presenter and assigns it to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a ExpressInputFragment its presenter. Whether fragments share one presenter depends on the
 * provider passed in, not on this class.
 */
public final class ExpressInputFragment_MembersInjector
    implements MembersInjector<ExpressInputFragment> {
  private final Provider<ExpressInputPresenter> mExpressInputPresenterProvider;

  public ExpressInputFragment_MembersInjector(
      Provider<ExpressInputPresenter> mExpressInputPresenterProvider) {
    this.mExpressInputPresenterProvider = mExpressInputPresenterProvider;
  }

  public static MembersInjector<ExpressInputFragment> create(
      Provider<ExpressInputPresenter> mExpressInputPresenterProvider) {
    return new ExpressInputFragment_MembersInjector(mExpressInputPresenterProvider);
  }

  /**
   * A null fragment fails with NullPointerException before the provider is touched. The direct
   * field write needs mExpressInputPresenter to be visible from this package.
   */
  @Override
  public void injectMembers(ExpressInputFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mExpressInputPresenter = mExpressInputPresenterProvider.get();
  }
}
