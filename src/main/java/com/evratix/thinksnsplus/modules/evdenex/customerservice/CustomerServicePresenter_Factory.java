/*
 * Builds a fully set-up presenter on each get(). It gets the view from its provider and calls the
 * constructor, then runs the members injector so the context, the listeners and the repository are
 * filled in. Nothing is cached, so two calls give two presenters.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServicePresenter_Factory implements Factory<CustomerServicePresenter> {
  private final MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector;

  private final Provider<CustomerServiceContract.View> rootViewProvider;

  public CustomerServicePresenter_Factory(
      MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector,
      Provider<CustomerServiceContract.View> rootViewProvider) {
    this.customerServicePresenterMembersInjector = customerServicePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CustomerServicePresenter get() {
    // The constructor runs before member injection, so the inherited fields that the injector sets
    // are not yet available inside the constructor.
    return MembersInjectors.injectMembers(customerServicePresenterMembersInjector, new CustomerServicePresenter(rootViewProvider.get()));
  }

  public static Factory<CustomerServicePresenter> create(
      MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector,
      Provider<CustomerServiceContract.View> rootViewProvider) {
    return new CustomerServicePresenter_Factory(customerServicePresenterMembersInjector, rootViewProvider);
  }
}
