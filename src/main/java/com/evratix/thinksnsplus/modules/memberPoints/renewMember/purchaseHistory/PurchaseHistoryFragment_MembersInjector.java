/*
 * Sets a PurchaseHistoryFragment's mPresenter from a presenter provider. The component creates
 * this injector with its presenter chain and calls injectMembers from its inject method.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PurchaseHistoryFragment_MembersInjector implements MembersInjector<PurchaseHistoryFragment> {
  private final Provider<PurchaseHistoryPresenter> mPresenterProvider;

  public PurchaseHistoryFragment_MembersInjector(Provider<PurchaseHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseHistoryFragment> create(
      Provider<PurchaseHistoryPresenter> mPresenterProvider) {
    return new PurchaseHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryFragment instance) {
    // A null fragment fails with NullPointerException before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets the field directly from the given provider; unlike injectMembers, it
   * does not check instance for null first.
   */
  public static void injectMPresenter(PurchaseHistoryFragment instance,
      Provider<PurchaseHistoryPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
