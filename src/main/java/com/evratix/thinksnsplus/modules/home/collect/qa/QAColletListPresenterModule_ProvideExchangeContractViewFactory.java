/*
 * Turns the module's view method into a Dagger Factory for the QA collect list view. get() asks
 * the module on every call and rejects a null result, while the static proxy calls the module
 * directly without that check.
 */
package com.evratix.thinksnsplus.modules.home.collect.qa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QAColletListPresenterModule_ProvideExchangeContractViewFactory implements Factory<QAColletListContract.View> {
  private final QAColletListPresenterModule module;

  public QAColletListPresenterModule_ProvideExchangeContractViewFactory(
      QAColletListPresenterModule module) {
    this.module = module;
  }

  @Override
  public QAColletListContract.View get() {
    // A null view from the module throws NullPointerException here, so it never reaches the
    // presenter constructor.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QAColletListContract.View> create(QAColletListPresenterModule module) {
    return new QAColletListPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link QAColletListPresenterModule#provideExchangeContractView()}. */
  public static QAColletListContract.View proxyProvideExchangeContractView(
      QAColletListPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
