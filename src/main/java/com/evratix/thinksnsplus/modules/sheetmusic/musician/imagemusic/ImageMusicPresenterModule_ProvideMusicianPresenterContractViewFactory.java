/*
 * Adapts ImageMusicPresenterModule to a Factory so the component can obtain the contract view on
 * demand, calling the module on each get() and rejecting a null view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageMusicPresenterModule_ProvideMusicianPresenterContractViewFactory
    implements Factory<ImageMusicContract.View> {
  private final ImageMusicPresenterModule module;

  public ImageMusicPresenterModule_ProvideMusicianPresenterContractViewFactory(
      ImageMusicPresenterModule module) {
    this.module = module;
  }

  @Override
  public ImageMusicContract.View get() {
    // A null view from the module throws here with the message shown, at the moment the presenter
    // is requested.
    return Preconditions.checkNotNull(
        module.provideMusicianPresenterContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageMusicContract.View> create(ImageMusicPresenterModule module) {
    return new ImageMusicPresenterModule_ProvideMusicianPresenterContractViewFactory(module);
  }

  /** Proxies {@link ImageMusicPresenterModule#provideMusicianPresenterContractView()}. */
  public static ImageMusicContract.View proxyProvideMusicianPresenterContractView(
      ImageMusicPresenterModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideMusicianPresenterContractView();
  }
}
