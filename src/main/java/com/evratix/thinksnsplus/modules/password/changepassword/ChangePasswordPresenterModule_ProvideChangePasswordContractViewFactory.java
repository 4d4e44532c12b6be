/*
 * A Dagger factory for ChangePasswordContract.View. Each call to get asks the module again and
 * throws NullPointerException with the quoted message if the module returns null, so a module
 * built with a null view fails here. create wraps a module. The proxy calls the module method
 * directly and skips that null check.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordPresenterModule_ProvideChangePasswordContractViewFactory implements Factory<ChangePasswordContract.View> {
  private final ChangePasswordPresenterModule module;

  public ChangePasswordPresenterModule_ProvideChangePasswordContractViewFactory(ChangePasswordPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordContract.View get() {
    return Preconditions.checkNotNull(module.provideChangePasswordContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordContract.View> create(ChangePasswordPresenterModule module) {
    return new ChangePasswordPresenterModule_ProvideChangePasswordContractViewFactory(module);
  }

  /** Proxies {@link ChangePasswordPresenterModule#provideChangePasswordContractView()}. */
  public static ChangePasswordContract.View proxyProvideChangePasswordContractView(ChangePasswordPresenterModule instance) {
    return instance.provideChangePasswordContractView();
  }
}
