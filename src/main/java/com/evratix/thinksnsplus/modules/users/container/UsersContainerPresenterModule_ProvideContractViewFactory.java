/*
 * Adapts UsersContainerPresenterModule into a Factory for the contract view. Each get() asks the
 * module for the view and refuses a null result.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersContainerPresenterModule_ProvideContractViewFactory
    implements Factory<UsersContainerContract.View> {
  private final UsersContainerPresenterModule module;

  public UsersContainerPresenterModule_ProvideContractViewFactory(
      UsersContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsersContainerContract.View get() {
    // The module is called again on every get(). A null view throws NullPointerException here with
    // the message below, rather than being passed into a presenter constructor.
    return Preconditions.checkNotNull(
        module.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersContainerContract.View> create(
      UsersContainerPresenterModule module) {
    return new UsersContainerPresenterModule_ProvideContractViewFactory(module);
  }
}
