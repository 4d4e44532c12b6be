/*
 * Wraps a NewWindPresenterModule so that get() returns the view the module holds. The static proxy
 * calls the module directly without the null check that get() applies.
 */
package com.evratix.thinksnsplus.modules.home.newwind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewWindPresenterModule_ProvideMineContractViewFactory implements Factory<NewWindContract.View> {
  private final NewWindPresenterModule module;

  public NewWindPresenterModule_ProvideMineContractViewFactory(NewWindPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewWindContract.View get() {
    // A null view from the module causes a NullPointerException with this message, not a null
    // presenter dependency.
    return Preconditions.checkNotNull(module.provideMineContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewWindContract.View> create(NewWindPresenterModule module) {
    return new NewWindPresenterModule_ProvideMineContractViewFactory(module);
  }

  /** Proxies {@link NewWindPresenterModule#provideMineContractView()}. */
  public static NewWindContract.View proxyProvideMineContractView(NewWindPresenterModule instance) {
    return instance.provideMineContractView();
  }
}
