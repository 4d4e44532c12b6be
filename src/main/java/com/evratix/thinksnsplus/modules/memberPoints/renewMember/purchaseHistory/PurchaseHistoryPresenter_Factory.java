/*
 * Builds a PurchaseHistoryPresenter in two steps: the constructor receives the view from
 * rootViewProvider, and then the members injector fills in the inherited fields and runs the
 * injected methods.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseHistoryPresenter_Factory implements Factory<PurchaseHistoryPresenter> {
  private final MembersInjector<PurchaseHistoryPresenter> purchaseHistoryPresenterMembersInjector;

  private final Provider<PurchaseHistoryContract.View> rootViewProvider;

  public PurchaseHistoryPresenter_Factory(
      MembersInjector<PurchaseHistoryPresenter> purchaseHistoryPresenterMembersInjector,
      Provider<PurchaseHistoryContract.View> rootViewProvider) {
    this.purchaseHistoryPresenterMembersInjector = purchaseHistoryPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurchaseHistoryPresenter get() {
    // Each get() constructs a new presenter; MembersInjectors.injectMembers returns the same
    // instance after injecting it, so the caller receives the presenter already filled in.
    return MembersInjectors.injectMembers(purchaseHistoryPresenterMembersInjector, new PurchaseHistoryPresenter(rootViewProvider.get()));
  }

  public static Factory<PurchaseHistoryPresenter> create(
      MembersInjector<PurchaseHistoryPresenter> purchaseHistoryPresenterMembersInjector,
      Provider<PurchaseHistoryContract.View> rootViewProvider) {
    return new PurchaseHistoryPresenter_Factory(purchaseHistoryPresenterMembersInjector, rootViewProvider);
  }
}
