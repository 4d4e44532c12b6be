/*
 * Dagger factory that returns the module's view on every `get`. It rejects a null result so a
 * missing view is caught when injection runs.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinsObtainRulePresenterModule_ProvideViewFactory implements Factory<CoinsObtainRuleContract.View> {
  private final CoinsObtainRulePresenterModule module;

  public CoinsObtainRulePresenterModule_ProvideViewFactory(CoinsObtainRulePresenterModule module) {
    this.module = module;
  }

  @Override
  public CoinsObtainRuleContract.View get() {
    // `checkNotNull` throws with this message. A module built with a null view therefore fails
    // here, at injection, rather than later inside the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoinsObtainRuleContract.View> create(CoinsObtainRulePresenterModule module) {
    return new CoinsObtainRulePresenterModule_ProvideViewFactory(module);
  }

  public static CoinsObtainRuleContract.View proxyProvideView(CoinsObtainRulePresenterModule instance) {
    return instance.provideView();
  }
}
