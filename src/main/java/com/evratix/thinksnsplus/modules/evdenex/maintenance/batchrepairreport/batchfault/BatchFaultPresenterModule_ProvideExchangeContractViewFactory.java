/*
 * Adapts BatchFaultPresenterModule to a provider of the contract View. get calls the module each
 * time and refuses a null view, while the proxy method calls the module without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchFaultPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<BatchFaultContract.View> {
  private final BatchFaultPresenterModule module;

  public BatchFaultPresenterModule_ProvideExchangeContractViewFactory(
      BatchFaultPresenterModule module) {
    this.module = module;
  }

  @Override
  public BatchFaultContract.View get() {
    // A null view fails here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BatchFaultContract.View> create(BatchFaultPresenterModule module) {
    return new BatchFaultPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link BatchFaultPresenterModule#provideExchangeContractView()}. */
  public static BatchFaultContract.View proxyProvideExchangeContractView(
      BatchFaultPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
