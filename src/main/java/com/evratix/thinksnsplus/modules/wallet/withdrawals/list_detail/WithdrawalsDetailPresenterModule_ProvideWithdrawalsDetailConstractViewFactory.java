/*
 * Adapts the module's provide method to the Factory interface. get delegates to the module on each
 * call and rejects a null view, while the static proxy calls the same method without that check.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalsDetailPresenterModule_ProvideWithdrawalsDetailConstractViewFactory
    implements Factory<WithdrawalsDetailConstract.View> {
  private final WithdrawalsDetailPresenterModule module;

  public WithdrawalsDetailPresenterModule_ProvideWithdrawalsDetailConstractViewFactory(
      WithdrawalsDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public WithdrawalsDetailConstract.View get() {
    // If the module was built with a null view, this throws NullPointerException when the
    // presenter factory first asks for the view, not when the module is created.
    return Preconditions.checkNotNull(
        module.provideWithdrawalsDetailConstractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawalsDetailConstract.View>
      create(WithdrawalsDetailPresenterModule module) {
    return new WithdrawalsDetailPresenterModule_ProvideWithdrawalsDetailConstractViewFactory(
        module);
  }

  /** Proxies {@link WithdrawalsDetailPresenterModule#provideWithdrawalsDetailConstractView()}. */
  public static WithdrawalsDetailConstract.View proxyProvideWithdrawalsDetailConstractView(
      WithdrawalsDetailPresenterModule instance) {
    return instance.provideWithdrawalsDetailConstractView();
  }
}
