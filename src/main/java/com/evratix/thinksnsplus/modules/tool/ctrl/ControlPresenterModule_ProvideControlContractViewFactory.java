/*
 * Factory that reads the view from the module each time one is requested and rejects null.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlPresenterModule_ProvideControlContractViewFactory
    implements Factory<ControlContract.View> {
  private final ControlPresenterModule module;

  public ControlPresenterModule_ProvideControlContractViewFactory(ControlPresenterModule module) {
    this.module = module;
  }

  @Override
  public ControlContract.View get() {
    // A null from the module throws NullPointerException here with this message, instead of giving
    // the presenter a null view.
    return Preconditions.checkNotNull(module.provideControlContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ControlContract.View> create(ControlPresenterModule module) {
    return new ControlPresenterModule_ProvideControlContractViewFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static ControlContract.View proxyProvideControlContractView(ControlPresenterModule instance) {
    return instance.provideControlContractView();
  }
}
