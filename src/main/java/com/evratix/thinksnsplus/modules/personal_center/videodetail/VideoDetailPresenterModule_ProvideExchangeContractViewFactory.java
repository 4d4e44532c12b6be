/*
 * Dagger factory that obtains VideoDetailContract.View from a VideoDetailPresenterModule instance.
 * get() asks the module on every call and rejects a null result. The static create builds the
 * factory, and the static proxy calls the provider method directly without the null check.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailPresenterModule_ProvideExchangeContractViewFactory implements Factory<VideoDetailContract.View> {
    private final VideoDetailPresenterModule module;

    public VideoDetailPresenterModule_ProvideExchangeContractViewFactory(VideoDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public VideoDetailContract.View get() {
        // A null view from the module fails here with this message instead of reaching the
        // presenter.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VideoDetailContract.View> create(VideoDetailPresenterModule module) {
        return new VideoDetailPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static VideoDetailContract.View proxyProvideExchangeContractView(VideoDetailPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
