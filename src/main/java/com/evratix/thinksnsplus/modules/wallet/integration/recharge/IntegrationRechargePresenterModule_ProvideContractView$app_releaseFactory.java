/*
 * Supplies the recharge view by calling provideContractView$app_release on the module held since
 * creation, and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationRechargeContract.View> {
  // The module supplied to the Builder; every get calls into this same instance.
  private final IntegrationRechargePresenterModule module;

  public IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory(
      IntegrationRechargePresenterModule module) {
    this.module = module;
  }

  @Override
  public IntegrationRechargeContract.View get() {
    // A null from the module fails here with the quoted message, so the presenter's constructor
    // never receives null.
    return Preconditions.checkNotNull(module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegrationRechargeContract.View> create(
      IntegrationRechargePresenterModule module) {
    return new IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
