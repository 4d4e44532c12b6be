/*
 * Supplies the send-certification view to Dagger by delegating to the module. Each get() calls the
 * module's provider method and throws NullPointerException if it returns null.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendCertificationPresenterModule_ProvideSendCertificationContractViewFactory
    implements Factory<SendCertificationContract.View> {
  /**
   * Every get() goes back to this module instance, so any caching is up to the module.
   */
  private final SendCertificationPresenterModule module;

  public SendCertificationPresenterModule_ProvideSendCertificationContractViewFactory(
      SendCertificationPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendCertificationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSendCertificationContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor directly.
   */
  public static Factory<SendCertificationContract.View> create(
      SendCertificationPresenterModule module) {
    return new SendCertificationPresenterModule_ProvideSendCertificationContractViewFactory(module);
  }
}
