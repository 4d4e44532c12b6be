/*
 * Wraps a QADetailPresenterModule as a Factory, so each get call asks the module for its view;
 * create and the static proxy reach the same module method.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QADetailPresenterModule_ProvideExchangeContractViewFactory implements Factory<QADetailContract.View> {
  private final QADetailPresenterModule module;

  public QADetailPresenterModule_ProvideExchangeContractViewFactory(QADetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public QADetailContract.View get() {
    // checkNotNull throws with this message if the module was built with a null view, because
    // provideExchangeContractView returns the stored field unchanged.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QADetailContract.View> create(QADetailPresenterModule module) {
    return new QADetailPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link QADetailPresenterModule#provideExchangeContractView()}. */
  public static QADetailContract.View proxyProvideExchangeContractView(QADetailPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
