/*
 * Creates a new WithdrawalsDetailPresenter on every get: it fetches the view, passes it to the
 * constructor, then runs the members injector on the new object and returns it.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawalsDetailPresenter_Factory
    implements Factory<WithdrawalsDetailPresenter> {
  private final MembersInjector<WithdrawalsDetailPresenter>
      withdrawalsDetailPresenterMembersInjector;

  /**
   * Supplies the constructor argument; the component binds it to the module's view factory.
   */
  private final Provider<WithdrawalsDetailConstract.View> rootViewProvider;

  public WithdrawalsDetailPresenter_Factory(
      MembersInjector<WithdrawalsDetailPresenter> withdrawalsDetailPresenterMembersInjector,
      Provider<WithdrawalsDetailConstract.View> rootViewProvider) {
    this.withdrawalsDetailPresenterMembersInjector = withdrawalsDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WithdrawalsDetailPresenter get() {
    // Construction comes before field injection, so the presenter constructor sees only the view.
    // The context, repositories and DAO are still null until injectMembers returns.
    return MembersInjectors.injectMembers(
        withdrawalsDetailPresenterMembersInjector,
        new WithdrawalsDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<WithdrawalsDetailPresenter> create(
      MembersInjector<WithdrawalsDetailPresenter> withdrawalsDetailPresenterMembersInjector,
      Provider<WithdrawalsDetailConstract.View> rootViewProvider) {
    return new WithdrawalsDetailPresenter_Factory(
        withdrawalsDetailPresenterMembersInjector, rootViewProvider);
  }
}
