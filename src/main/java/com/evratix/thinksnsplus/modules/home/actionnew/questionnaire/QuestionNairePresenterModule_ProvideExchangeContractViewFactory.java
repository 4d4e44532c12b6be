/*
 * Dagger factory that yields the questionnaire view by delegating to the module's provider method,
 * with a null check on the normal path.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionNairePresenterModule_ProvideExchangeContractViewFactory implements Factory<QuestionNaireContract.View> {
  private final QuestionNairePresenterModule module;

  public QuestionNairePresenterModule_ProvideExchangeContractViewFactory(QuestionNairePresenterModule module) {
    this.module = module;
  }

  @Override
  public QuestionNaireContract.View get() {
    // A null from the module throws here with this message instead of reaching the presenter
    // constructor.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the module in a new factory, and nothing is cached between get calls.
   */
  public static Factory<QuestionNaireContract.View> create(QuestionNairePresenterModule module) {
    return new QuestionNairePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Proxies {@link QuestionNairePresenterModule#provideExchangeContractView()}.
   */
  public static QuestionNaireContract.View proxyProvideExchangeContractView(
      QuestionNairePresenterModule instance) {
    // Unlike get, this path skips the null check and returns whatever the module gives.
    return instance.provideExchangeContractView();
  }
}
