/*
 * Dagger factory that yields the contract view from an AddAddressPresenterModule and refuses a
 * null result.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<AddAddressContract.View> {
  private final AddAddressPresenterModule module;

  public AddAddressPresenterModule_ProvideExchangeContractViewFactory(
      AddAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddAddressContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message when the view is first requested, not when the module is created.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddAddressContract.View> create(AddAddressPresenterModule module) {
    return new AddAddressPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link AddAddressPresenterModule#provideExchangeContractView()}. */
  public static AddAddressContract.View proxyProvideExchangeContractView(
      AddAddressPresenterModule instance) {
    // Calls the module directly and, unlike get(), does not check for null.
    return instance.provideExchangeContractView();
  }
}
