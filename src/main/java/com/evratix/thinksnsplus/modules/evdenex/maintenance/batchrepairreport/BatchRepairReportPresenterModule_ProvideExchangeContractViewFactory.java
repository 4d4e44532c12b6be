/*
 * Lets the module's view be requested as a Provider. get calls provideExchangeContractView on
 * every request and throws NullPointerException if the result is null, so the module must be built
 * with a non-null view.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchRepairReportPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<BatchRepairReportContract.View> {
  private final BatchRepairReportPresenterModule module;

  public BatchRepairReportPresenterModule_ProvideExchangeContractViewFactory(
      BatchRepairReportPresenterModule module) {
    this.module = module;
  }

  public static Factory<BatchRepairReportContract.View> create(
      BatchRepairReportPresenterModule module) {
    return new BatchRepairReportPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link BatchRepairReportPresenterModule#provideExchangeContractView()}. */
  public static BatchRepairReportContract.View proxyProvideExchangeContractView(
      BatchRepairReportPresenterModule instance) {
    return instance.provideExchangeContractView();
  }

  @Override
  public BatchRepairReportContract.View get() {
    // Nothing is cached here, yet each call returns the same object, because the module's field is
    // only ever set in its constructor.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
