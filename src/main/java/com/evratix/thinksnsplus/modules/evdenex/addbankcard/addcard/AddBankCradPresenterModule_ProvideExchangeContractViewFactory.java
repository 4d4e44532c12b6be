/*
 * Wraps AddBankCradPresenterModule's view method as a Factory, so the component can ask for the
 * view only when a presenter is built. get rejects a null view, while the static proxy calls the
 * module method directly with no check.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankCradPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<AddBankCradContract.View> {
  private final AddBankCradPresenterModule module;

  public AddBankCradPresenterModule_ProvideExchangeContractViewFactory(
      AddBankCradPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddBankCradContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBankCradContract.View> create(AddBankCradPresenterModule module) {
    // Each create returns a new factory bound to the given module; the view itself is not fetched
    // until get.
    return new AddBankCradPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link AddBankCradPresenterModule#provideExchangeContractView()}. */
  public static AddBankCradContract.View proxyProvideExchangeContractView(
      AddBankCradPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
