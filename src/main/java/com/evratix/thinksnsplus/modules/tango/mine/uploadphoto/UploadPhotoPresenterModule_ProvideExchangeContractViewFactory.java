/*
 * Dagger factory that wraps an UploadPhotoPresenterModule and yields the module's view on each get
 * call. The static create method builds the factory for a component, and the proxy method calls
 * the provider method directly without the null check.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadPhotoPresenterModule_ProvideExchangeContractViewFactory implements Factory<UploadPhotoContract.View> {
  private final UploadPhotoPresenterModule module;

  public UploadPhotoPresenterModule_ProvideExchangeContractViewFactory(
      UploadPhotoPresenterModule module) {
    this.module = module;
  }

  @Override
  public UploadPhotoContract.View get() {
    // Fails with a NullPointerException when the module holds a null view, because the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadPhotoContract.View> create(UploadPhotoPresenterModule module) {
    return new UploadPhotoPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /**
   * Proxies {@link UploadPhotoPresenterModule#provideExchangeContractView()}.
   */
  public static UploadPhotoContract.View proxyProvideExchangeContractView(
      UploadPhotoPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
