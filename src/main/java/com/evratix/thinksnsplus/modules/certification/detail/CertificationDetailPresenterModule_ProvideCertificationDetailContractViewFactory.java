/*
 * Dagger factory that gets the certification detail view by asking
 * CertificationDetailPresenterModule on every get call, with no caching. A null result is rejected
 * with a NullPointerException carrying the message shown.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory implements Factory<CertificationDetailContract.View> {
  private final CertificationDetailPresenterModule module;

  public CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory(CertificationDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public CertificationDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideCertificationDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; the component calls it once, with the module taken from its
   * builder.
   */
  public static Factory<CertificationDetailContract.View> create(CertificationDetailPresenterModule module) {
    return new CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory(module);
  }
}
