/*
 * Dagger factory that supplies the contract view by asking the module on each get call. A null
 * result is rejected before it can reach any consumer.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OriginalityArrangerPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<OriginalityArrangerContract.View> {
  private final OriginalityArrangerPresenterModule module;

  public OriginalityArrangerPresenterModule_ProvideExchangeContractViewFactory(
      OriginalityArrangerPresenterModule module) {
    this.module = module;
  }

  @Override
  public OriginalityArrangerContract.View get() {
    // The module method is not marked @Nullable, so a module built with a null view fails here
    // with a NullPointerException instead of passing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OriginalityArrangerContract.View> create(
      OriginalityArrangerPresenterModule module) {
    return new OriginalityArrangerPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link OriginalityArrangerPresenterModule#provideExchangeContractView()}. */
  public static OriginalityArrangerContract.View proxyProvideExchangeContractView(
      OriginalityArrangerPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
