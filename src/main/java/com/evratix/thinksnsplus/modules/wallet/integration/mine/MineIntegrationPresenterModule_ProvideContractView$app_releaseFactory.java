/*
 * Supplies the MineIntegrationContract.View held by the module it was created with. Each get()
 * calls the module's provideContractView$app_release again, and a null result throws a
 * NullPointerException with the message below.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<MineIntegrationContract.View> {
  private final MineIntegrationPresenterModule module;

  public MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory(
      MineIntegrationPresenterModule module) {
    this.module = module;
  }

  @Override
  public MineIntegrationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineIntegrationContract.View> create(
      MineIntegrationPresenterModule module) {
    return new MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
