/*
 * Provider that takes the view from the module on each get() and throws a NullPointerException
 * with a message if the module returns null.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroducePresenterModule_ProvideExchangeContractViewFactory implements Factory<IntroduceContract.View> {
  private final IntroducePresenterModule module;

  public IntroducePresenterModule_ProvideExchangeContractViewFactory(IntroducePresenterModule module) {
    this.module = module;
  }

  @Override
  public IntroduceContract.View get() {
    // Calls the module on every get(), so it returns whatever view the module holds at that
    // moment.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroduceContract.View> create(IntroducePresenterModule module) {
    return new IntroducePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get() applies.
   */
  public static IntroduceContract.View proxyProvideExchangeContractView(IntroducePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
