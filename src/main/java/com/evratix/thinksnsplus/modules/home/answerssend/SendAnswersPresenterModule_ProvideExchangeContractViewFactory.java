/*
 * Wraps SendAnswersPresenterModule as a Dagger Factory, so the graph can request
 * SendAnswersContract.View. get calls the module on every request and rejects a null result. The
 * static proxy calls the same method with no null check.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendAnswersPresenterModule_ProvideExchangeContractViewFactory
  implements Factory<SendAnswersContract.View> {
  private final SendAnswersPresenterModule module;

  public SendAnswersPresenterModule_ProvideExchangeContractViewFactory(SendAnswersPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendAnswersContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with that message
    // instead of handing null on to the presenter.
    return Preconditions.checkNotNull(module.provideExchangeContractView(),"Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendAnswersContract.View> create(SendAnswersPresenterModule module) {
    return new SendAnswersPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Proxies {@link SendAnswersPresenterModule#provideExchangeContractView()}.
   */
  public static SendAnswersContract.View proxyProvideExchangeContractView(SendAnswersPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
