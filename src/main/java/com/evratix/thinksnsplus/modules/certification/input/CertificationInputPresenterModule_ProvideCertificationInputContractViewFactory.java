/*
 * Dagger factory that calls the module's provideCertificationInputContractView on every get and
 * returns the resulting CertificationInputContract.View. A null result is rejected rather than
 * passed on.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory implements Factory<CertificationInputContract.View> {
  private final CertificationInputPresenterModule module;

  public CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory(CertificationInputPresenterModule module) {
    this.module = module;
  }

  @Override
  public CertificationInputContract.View get() {
    // Because the provides method is not @Nullable, a null return throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideCertificationInputContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module. The module is first called when get runs.
   */
  public static Factory<CertificationInputContract.View> create(
      CertificationInputPresenterModule module) {
    return new CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory(module);
  }
}
