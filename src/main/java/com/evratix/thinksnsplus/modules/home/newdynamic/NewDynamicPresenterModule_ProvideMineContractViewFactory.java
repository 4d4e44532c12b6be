/*
 * Provider of NewDynamicContract.View that reads the view from a NewDynamicPresenterModule; get
 * null-checks the module's result, while the static proxy calls the module directly and returns
 * its result unchecked.
 */
package com.evratix.thinksnsplus.modules.home.newdynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewDynamicPresenterModule_ProvideMineContractViewFactory implements Factory<NewDynamicContract.View> {
  private final NewDynamicPresenterModule module;

  public NewDynamicPresenterModule_ProvideMineContractViewFactory(
      NewDynamicPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewDynamicContract.View get() {
    // If the module holds a null view, get throws NullPointerException with this message instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.provideMineContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewDynamicContract.View> create(NewDynamicPresenterModule module) {
    return new NewDynamicPresenterModule_ProvideMineContractViewFactory(module);
  }

  /** Proxies {@link NewDynamicPresenterModule#provideMineContractView()}. */
  public static NewDynamicContract.View proxyProvideMineContractView(
      NewDynamicPresenterModule instance) {
    return instance.provideMineContractView();
  }
}
