/*
 * Turns the module's view method into a Provider that the component can call. get() asks the
 * module each time and throws if it returns null, while the static proxy calls the same method
 * with no null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServicePresenterModule_ProvideExchangeContractViewFactory implements Factory<CustomerServiceContract.View> {
  private final CustomerServicePresenterModule module;

  public CustomerServicePresenterModule_ProvideExchangeContractViewFactory(
      CustomerServicePresenterModule module) {
    this.module = module;
  }

  @Override
  public CustomerServiceContract.View get() {
    // A module built with a null view makes every get() throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerServiceContract.View> create(
      CustomerServicePresenterModule module) {
    return new CustomerServicePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link CustomerServicePresenterModule#provideExchangeContractView()}. */
  public static CustomerServiceContract.View proxyProvideExchangeContractView(
      CustomerServicePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
