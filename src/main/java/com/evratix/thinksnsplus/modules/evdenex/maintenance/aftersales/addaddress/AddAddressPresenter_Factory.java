/*
 * Dagger factory that creates a fresh AddAddressPresenter on every get(), with no caching.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddAddressPresenter_Factory
    implements Factory<AddAddressPresenter> {
  private final MembersInjector<AddAddressPresenter> addAddressPresenterMembersInjector;

  private final Provider<AddAddressContract.View> rootViewProvider;

  public AddAddressPresenter_Factory(
      MembersInjector<AddAddressPresenter> addAddressPresenterMembersInjector,
      Provider<AddAddressContract.View> rootViewProvider) {
    this.addAddressPresenterMembersInjector = addAddressPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddAddressPresenter get() {
    // The presenter is first built with the view from the provider, and then the members injector
    // fills its inherited fields. Those fields are therefore still unset while the constructor
    // runs.
    return MembersInjectors.injectMembers(
        addAddressPresenterMembersInjector, new AddAddressPresenter(rootViewProvider.get()));
  }

  /**
   * Static entry point the component uses to wire the two providers.
   */
  public static Factory<AddAddressPresenter> create(
      MembersInjector<AddAddressPresenter> addAddressPresenterMembersInjector,
      Provider<AddAddressContract.View> rootViewProvider) {
    return new AddAddressPresenter_Factory(
        addAddressPresenterMembersInjector, rootViewProvider);
  }
}
