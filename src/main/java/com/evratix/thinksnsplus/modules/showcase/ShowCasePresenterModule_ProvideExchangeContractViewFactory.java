/*
 * Dagger factory that supplies ShowCaseContract.View from a ShowCasePresenterModule instance. get
 * calls the module's provide method on each call and rejects a null result. create builds the
 * factory, and the static proxy calls the module method without the null check.
 */
package com.evratix.thinksnsplus.modules.showcase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCasePresenterModule_ProvideExchangeContractViewFactory implements Factory<ShowCaseContract.View> {
  private final ShowCasePresenterModule module;

  public ShowCasePresenterModule_ProvideExchangeContractViewFactory(ShowCasePresenterModule module) {
    this.module = module;
  }

  @Override
  public ShowCaseContract.View get() {
    // Throws a NullPointerException with this message if the module was built with a null view,
    // because the provide method is not marked nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowCaseContract.View> create(ShowCasePresenterModule module) {
    return new ShowCasePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Proxies {@link ShowCasePresenterModule#provideExchangeContractView()}.
   */
  public static ShowCaseContract.View proxyProvideExchangeContractView(
      ShowCasePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
