/*
 * Wraps CustomerServicePresenterModule's view method as a Dagger Factory, so the presenter factory
 * can get the contract view on demand. Each get() asks the module again and refuses null.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerServicePresenterModule_ProvideCustomerServiceContractViewFactory implements Factory<CustomerServiceContract.View> {
  private final CustomerServicePresenterModule module;

  public CustomerServicePresenterModule_ProvideCustomerServiceContractViewFactory(
      CustomerServicePresenterModule module) {
    this.module = module;
  }

  @Override
  public CustomerServiceContract.View get() {
    // A module built with a null view throws here, at the moment the presenter is being built.
    return Preconditions.checkNotNull(module.provideCustomerServiceContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps a reference to the module only; the view is read on each get(), not when this factory is
   * created.
   */
  public static Factory<CustomerServiceContract.View> create(CustomerServicePresenterModule module) {
    return new CustomerServicePresenterModule_ProvideCustomerServiceContractViewFactory(module);
  }

  /**
   * Proxies {@link CustomerServicePresenterModule#provideCustomerServiceContractView()}.
   */
  public static CustomerServiceContract.View proxyProvideCustomerServiceContractView(
      CustomerServicePresenterModule instance) {
    // Calls the module directly without the null check that get() applies.
    return instance.provideCustomerServiceContractView();
  }
}
