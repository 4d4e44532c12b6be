/*
 * Turns EditBatchPresenterModule into a Factory for the view. get() calls the module's provider
 * method on every use and throws NullPointerException if it returns null. A null view therefore
 * fails only when a presenter is built, not when the module is created.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBatchPresenterModule_ProvideExchangeContractViewFactory
    implements Factory<EditBatchContract.View> {
  private final EditBatchPresenterModule module;

  public EditBatchPresenterModule_ProvideExchangeContractViewFactory(
      EditBatchPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditBatchContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditBatchContract.View> create(EditBatchPresenterModule module) {
    return new EditBatchPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link EditBatchPresenterModule#provideExchangeContractView()}. */
  public static EditBatchContract.View proxyProvideExchangeContractView(
      EditBatchPresenterModule instance) {
    // Unlike get(), this path does not check for null, so a null view passes straight through.
    return instance.provideExchangeContractView();
  }
}
