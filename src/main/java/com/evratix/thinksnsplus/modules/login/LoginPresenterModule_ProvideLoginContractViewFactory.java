/*
 * Adapts LoginPresenterModule to Dagger's Factory interface so the graph can request the login
 * view. get asks the module on each call and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPresenterModule_ProvideLoginContractViewFactory implements Factory<LoginContract.View> {
  private final LoginPresenterModule module;

  public LoginPresenterModule_ProvideLoginContractViewFactory(LoginPresenterModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginPresenterModule module) {
    return new LoginPresenterModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link LoginPresenterModule#provideLoginContractView()}. */
  public static LoginContract.View proxyProvideLoginContractView(LoginPresenterModule instance) {
    // Unlike get, this path performs no null check on the returned view.
    return instance.provideLoginContractView();
  }
}
