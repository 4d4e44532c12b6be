/*
 * Factory that exposes BatchFaultMorePresenterModule's view to Dagger. get reads the view from the
 * held module on each call, create builds a factory for a module, and the proxy calls the module
 * method directly.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchFaultMorePresenterModule_ProvideExchangeContractViewFactory implements Factory<BatchFaultMoreContract.View> {
  private final BatchFaultMorePresenterModule module;

  public BatchFaultMorePresenterModule_ProvideExchangeContractViewFactory(BatchFaultMorePresenterModule module) {
    this.module = module;
  }

  @Override
  public BatchFaultMoreContract.View get() {
    // A null view fails here with NullPointerException and this message; the proxy below skips
    // this check and can return null.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BatchFaultMoreContract.View> create(BatchFaultMorePresenterModule module) {
    return new BatchFaultMorePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link BatchFaultMorePresenterModule#provideExchangeContractView()}. */
  public static BatchFaultMoreContract.View proxyProvideExchangeContractView(BatchFaultMorePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
