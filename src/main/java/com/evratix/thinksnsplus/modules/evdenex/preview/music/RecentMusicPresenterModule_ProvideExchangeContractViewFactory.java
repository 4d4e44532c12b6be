/*
 * A Dagger factory that asks the module for its view on every get call and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentMusicPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<RecentMusicContract.View> {
    private final RecentMusicPresenterModule module;

    public RecentMusicPresenterModule_ProvideExchangeContractViewFactory(
            RecentMusicPresenterModule module) {
        this.module = module;
    }

    @Override
    public RecentMusicContract.View get() {
        // A module built with a null view passes construction but fails here, with this message,
        // when the view is first requested.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecentMusicContract.View> create(
            RecentMusicPresenterModule module) {
        return new RecentMusicPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Unlike get, this returns the module's view without the null check.
     */
    public static RecentMusicContract.View proxyProvideExchangeContractView(
            RecentMusicPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
