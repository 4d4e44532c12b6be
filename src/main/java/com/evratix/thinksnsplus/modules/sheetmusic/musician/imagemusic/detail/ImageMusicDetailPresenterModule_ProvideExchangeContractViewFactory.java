/*
 * Adapts ImageMusicDetailPresenterModule into a Factory for the contract view, so that
 * DaggerImageMusicDetailComponent can hand the view to ImageMusicDetailPresenter_Factory. The
 * static proxy calls the module directly.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageMusicDetailPresenterModule_ProvideExchangeContractViewFactory implements Factory<ImageMusicDetailContract.View> {

    private final ImageMusicDetailPresenterModule module;
  
    public ImageMusicDetailPresenterModule_ProvideExchangeContractViewFactory(ImageMusicDetailPresenterModule module) {
   
        this.module = module;
     }

    @Override
    public ImageMusicDetailContract.View get() {
        // A null view from the module raises NullPointerException with this message instead of
        // reaching the presenter constructor.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageMusicDetailContract.View>create(ImageMusicDetailPresenterModule module) {
        return new ImageMusicDetailPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link ImageMusicDetailPresenterModule#provideExchangeContractView()}.
     */
    public static ImageMusicDetailContract.View proxyProvideExchangeContractView(ImageMusicDetailPresenterModule instance) {
        // Unlike get(), this path returns the module's result without a null check.
        return instance.provideExchangeContractView();
    }
}
