/*
 * Adapts AllMusicPresenterModule's view method to Dagger's Factory interface, so the component can
 * hand the view to the presenter factory as a provider.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllMusicPresenterModule_ProvideExchangeContractViewFactory implements Factory<AllMusicContract.View> {
  private final AllMusicPresenterModule module;

  public AllMusicPresenterModule_ProvideExchangeContractViewFactory(AllMusicPresenterModule module) {
    this.module = module;
  }

  @Override
  public AllMusicContract.View get() {
    // The null check happens here, not in the module. A module built with a null view therefore
    // fails only when a presenter is requested, not when the module is constructed.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllMusicContract.View> create(AllMusicPresenterModule module) {
    return new AllMusicPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static AllMusicContract.View proxyProvideExchangeContractView(AllMusicPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
