/*
 * Asks the module for the contract view on each get call and rejects a null result with a
 * NullPointerException. create wraps a module in a new factory. The proxy method calls the module
 * directly, without the null check.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Action51PresenterModule_ProvideContractViewFactory
    implements Factory<Action51Contract.View> {
  private final Action51PresenterModule module;

  public Action51PresenterModule_ProvideContractViewFactory(Action51PresenterModule module) {
    this.module = module;
  }

  @Override
  public Action51Contract.View get() {
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Action51Contract.View> create(Action51PresenterModule module) {
    return new Action51PresenterModule_ProvideContractViewFactory(module);
  }

  /**
   * Proxies {@link Action51PresenterModule#provideContractView()}.
   */
  public static Action51Contract.View proxyProvideContractView(Action51PresenterModule instance) {
    return instance.provideContractView();
  }
}
