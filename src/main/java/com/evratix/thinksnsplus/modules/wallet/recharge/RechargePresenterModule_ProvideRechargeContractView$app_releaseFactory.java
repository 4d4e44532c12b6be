/*
 * Supplies the recharge view to Dagger by passing each get() call to the wrapped module's provider
 * method, so consumers such as the presenter factory always receive a non-null view.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory implements Factory<RechargeContract.View> {
  private final RechargePresenterModule module;

  public RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory(RechargePresenterModule module) {
    this.module = module;
  }

  @Override
  public RechargeContract.View get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(module.provideRechargeContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.View> create(RechargePresenterModule module) {
    return new RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory(module);
  }
}
