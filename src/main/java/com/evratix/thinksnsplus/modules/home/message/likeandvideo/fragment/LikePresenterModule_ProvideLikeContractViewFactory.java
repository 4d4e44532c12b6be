/*
 * Exposes LikePresenterModule as a provider of the view. get() calls the module every time and
 * throws if it returns null, so a module built with a null view fails when the presenter is
 * created. The static proxy calls the module directly, without that null check.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikePresenterModule_ProvideLikeContractViewFactory
    implements Factory<LikeContract.View> {
  private final LikePresenterModule module;

  public LikePresenterModule_ProvideLikeContractViewFactory(LikePresenterModule module) {
    this.module = module;
  }

  @Override
  public LikeContract.View get() {
    return Preconditions.checkNotNull(module.provideLikeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeContract.View> create(LikePresenterModule module) {
    return new LikePresenterModule_ProvideLikeContractViewFactory(module);
  }

  /** Proxies {@link LikePresenterModule#provideLikeContractView()}. */
  public static LikeContract.View proxyProvideLikeContractView(LikePresenterModule instance) {
    return instance.provideLikeContractView();
  }
}
