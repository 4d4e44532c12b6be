/*
 * Supplies the integration detail contract view by passing each get() on to the module's
 * provideContractView$app_release method.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationDetailContract.View> {
  private final IntegrationDetailPresenterModule module;

  public IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory(IntegrationDetailPresenterModule module) {  
    this.module = module;
  }

  @Override
  public IntegrationDetailContract.View get() {  
    // A null from the module fails here with an exception instead of reaching the presenter
    // constructor.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component calls this once with the module set on its builder.
   */
  public static Factory<IntegrationDetailContract.View> create(IntegrationDetailPresenterModule module) {
    return new IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
