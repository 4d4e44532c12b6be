/*
 * Factory that yields the view held by an AccountManagementPresenterModule. It is built through
 * create and read through get each time the view is needed.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagementPresenterModule_ProvideAccountManagementContractViewFactory
    implements Factory<AccountManagementContract.View> {
  private final AccountManagementPresenterModule module;

  public AccountManagementPresenterModule_ProvideAccountManagementContractViewFactory(
      AccountManagementPresenterModule module) {
    this.module = module;
  }

  @Override
  public AccountManagementContract.View get() {
    // The module may not return null here: a null view makes get throw a NullPointerException with
    // this message rather than pass null on.
    return Preconditions.checkNotNull(
        module.provideAccountManagementContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManagementContract.View> create(AccountManagementPresenterModule module) {
    return new AccountManagementPresenterModule_ProvideAccountManagementContractViewFactory(module);
  }
}
