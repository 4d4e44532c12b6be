/*
 * Turns the module's view method into a Factory. Each get rejects a null view with
 * NullPointerException, while the static proxy calls the module directly and does no null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteDescribePresenterModule_ProvideExchangeContractViewFactory
    implements Factory<DeleteDescribeContract.View> {
  private final DeleteDescribePresenterModule module;

  public DeleteDescribePresenterModule_ProvideExchangeContractViewFactory(
      DeleteDescribePresenterModule module) {
    this.module = module;
  }

  /**
   * A module built with a null view makes this throw when the presenter is created, not when the
   * module is constructed.
   */
  @Override
  public DeleteDescribeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteDescribeContract.View>
      create(DeleteDescribePresenterModule module) {
    return new DeleteDescribePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link DeleteDescribePresenterModule#provideExchangeContractView()}. */
  public static DeleteDescribeContract.View proxyProvideExchangeContractView(
      DeleteDescribePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
