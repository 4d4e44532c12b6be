/*
 * Dagger factory that returns the module's view on each get call and rejects a null view.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendQuestionsPresenterModule_ProvideExchangeContractViewFactory implements Factory<SendQuestionsContract.View> {
  private final SendQuestionsPresenterModule module;

  public SendQuestionsPresenterModule_ProvideExchangeContractViewFactory(SendQuestionsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendQuestionsContract.View get() {
    // A null from the module fails here with a NullPointerException, because the provide method is
    // not marked Nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendQuestionsContract.View> create(SendQuestionsPresenterModule module) {
    return new SendQuestionsPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link SendQuestionsPresenterModule#provideExchangeContractView()}. */
  public static SendQuestionsContract.View proxyProvideExchangeContractView(SendQuestionsPresenterModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideExchangeContractView();
  }
}
