/*
 * Sets the presenter field of a LogisticListFragment from a Provider held since construction.
 * injectMembers throws NullPointerException for a null fragment and otherwise asks the provider
 * once per call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticListFragment_MembersInjector
    implements MembersInjector<LogisticListFragment> {
  private final Provider<LogisticListPresenter> mLogisticListPresenterProvider;

  public LogisticListFragment_MembersInjector(
      Provider<LogisticListPresenter> mLogisticListPresenterProvider) {
    this.mLogisticListPresenterProvider = mLogisticListPresenterProvider;
  }

  public static MembersInjector<LogisticListFragment> create(
      Provider<LogisticListPresenter> mLogisticListPresenterProvider) {
    return new LogisticListFragment_MembersInjector(mLogisticListPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the DoubleCheck-wrapped provider from the logistics component, every fragment injected
    // by that component gets the same presenter.
    instance.mLogisticListPresenter = mLogisticListPresenterProvider.get();
  }
}
