/*
 * Adapts TangoChnageStylePresenterModule into a Factory. get calls provideExchangeContractView on
 * each call and throws NullPointerException if it returns null, while the static proxy makes the
 * same call without that check.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoChnageStylePresenterModule_ProvideExchangeContractViewFactory
    implements Factory<TangoChnageStyleContract.View> {
  private final TangoChnageStylePresenterModule module;

  public TangoChnageStylePresenterModule_ProvideExchangeContractViewFactory(
      TangoChnageStylePresenterModule module) {

    this.module = module;
  }

  @Override
  public TangoChnageStyleContract.View get() {
    // Null here means the module was constructed with a null view, because the module stores
    // whatever it receives without checking.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoChnageStyleContract.View> create(
      TangoChnageStylePresenterModule module) {
    return new TangoChnageStylePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link TangoChnageStylePresenterModule#provideExchangeContractView()}. */
  public static TangoChnageStyleContract.View proxyProvideExchangeContractView(
      TangoChnageStylePresenterModule instance) {
    // Unlike get, this returns null unchanged if the module holds a null view.
    return instance.provideExchangeContractView();
  }
}
