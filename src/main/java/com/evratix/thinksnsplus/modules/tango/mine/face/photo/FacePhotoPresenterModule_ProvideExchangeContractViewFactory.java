/*
 * Adapts FacePhotoPresenterModule to a provider of the view. get calls the module's provider
 * method and rejects null, while proxyProvideExchangeContractView calls the same method directly
 * without that check.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacePhotoPresenterModule_ProvideExchangeContractViewFactory implements Factory<FacePhotoContract.View> {
  private final FacePhotoPresenterModule module;

  public FacePhotoPresenterModule_ProvideExchangeContractViewFactory(FacePhotoPresenterModule module) {
    this.module = module;
  }

  public static Factory<FacePhotoContract.View> create(FacePhotoPresenterModule module) {
    return new FacePhotoPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static FacePhotoContract.View proxyProvideExchangeContractView(
      FacePhotoPresenterModule instance) {
    return instance.provideExchangeContractView();
  }

  @Override
  public FacePhotoContract.View get() {
    // If the module was built with a null view, every get call throws NullPointerException here
    // with this message.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
