/*
 * Supplies the AccountBindContract.View held by AccountBindPresenterModule to dependency
 * injection, asking the module again on every get() and refusing a null result.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindPresenterModule_ProvideAccountBindContractViewFactory implements Factory<AccountBindContract.View> {
  private final AccountBindPresenterModule module;

  public AccountBindPresenterModule_ProvideAccountBindContractViewFactory(AccountBindPresenterModule module) {
    this.module = module;
  }

  @Override
  public AccountBindContract.View get() {
    // A null from the module throws NullPointerException carrying this message instead of passing
    // null into the presenter.
    return Preconditions.checkNotNull(module.provideAccountBindContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBindContract.View> create(AccountBindPresenterModule module) {
    return new AccountBindPresenterModule_ProvideAccountBindContractViewFactory(module);
  }
}
