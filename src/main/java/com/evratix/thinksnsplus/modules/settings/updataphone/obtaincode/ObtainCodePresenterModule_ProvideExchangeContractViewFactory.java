/*
 * Dagger factory that turns ObtainCodePresenterModule's provider method into a Factory. Each get
 * call asks the module for the view and rejects a null result. The static proxy calls the module
 * directly without that check.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObtainCodePresenterModule_ProvideExchangeContractViewFactory implements Factory<ObtainCodeContract.View> {
  private final ObtainCodePresenterModule module;

  public ObtainCodePresenterModule_ProvideExchangeContractViewFactory(ObtainCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public ObtainCodeContract.View get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObtainCodeContract.View> create(ObtainCodePresenterModule module) {
    return new ObtainCodePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Unlike get, this returns whatever the module gives, null included.
   */
  public static ObtainCodeContract.View proxyProvideExchangeContractView(ObtainCodePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
