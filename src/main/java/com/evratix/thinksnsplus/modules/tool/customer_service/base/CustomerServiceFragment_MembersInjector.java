/*
 * Puts the presenter into CustomerServiceFragment's injected field for Dagger. create() wraps the
 * presenter provider, and injectMembers writes the result of one get() per call.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CustomerServiceFragment_MembersInjector implements MembersInjector<CustomerServiceFragment> {
  private final Provider<CustomerServicePresenter> customerServicePresenterProvider;

  public CustomerServiceFragment_MembersInjector(
      Provider<CustomerServicePresenter> customerServicePresenterProvider) {
    this.customerServicePresenterProvider = customerServicePresenterProvider;
  }

  public static MembersInjector<CustomerServiceFragment> create(
      Provider<CustomerServicePresenter> customerServicePresenterProvider) {
    return new CustomerServiceFragment_MembersInjector(customerServicePresenterProvider);
  }

  @Override
  public void injectMembers(CustomerServiceFragment instance) {
    // A null fragment throws with this message before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectCustomerServicePresenter(instance, customerServicePresenterProvider);
  }

  /**
   * Static so that other injectors can set this one field without building an instance of this
   * class.
   */
  public static void injectCustomerServicePresenter(CustomerServiceFragment instance,
      Provider<CustomerServicePresenter> customerServicePresenterProvider) {
    // Each call makes one get(), so the provider's scope decides whether the presenter is new or
    // shared.
    instance.customerServicePresenter = customerServicePresenterProvider.get();
  }
}
