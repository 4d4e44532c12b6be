/*
 * Dagger factory that asks an InteractionPresenterModule for the view on each get() and stops with
 * an error if the module returns null.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractionPresenterModule_ProvideLikeContractViewFactory implements Factory<InteractionContract.View> {
  private final InteractionPresenterModule module;

  public InteractionPresenterModule_ProvideLikeContractViewFactory(
      InteractionPresenterModule module) {
    this.module = module;
  }

  @Override
  public InteractionContract.View get() {
    // The module returns whatever view it was built with. A null view passed to its constructor
    // therefore surfaces here as a NullPointerException when the presenter is built.
    return Preconditions.checkNotNull(module.provideLikeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractionContract.View> create(
      InteractionPresenterModule module) {
    return new InteractionPresenterModule_ProvideLikeContractViewFactory(module);
  }

  /**
   * Unlike get(), this calls the module directly with no null check.
   */
  public static InteractionContract.View proxyProvideLikeContractView(
      InteractionPresenterModule instance) {
    return instance.provideLikeContractView();
  }
}
