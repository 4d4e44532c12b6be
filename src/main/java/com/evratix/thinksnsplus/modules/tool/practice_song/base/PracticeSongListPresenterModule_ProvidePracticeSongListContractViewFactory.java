/*
 * Wraps the module's provider method as a Dagger factory for the contract view.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeSongListPresenterModule_ProvidePracticeSongListContractViewFactory implements Factory<PracticeSongListContract.View> {
    private final PracticeSongListPresenterModule module;

    public PracticeSongListPresenterModule_ProvidePracticeSongListContractViewFactory(PracticeSongListPresenterModule module) {
        this.module = module;
    }

    @Override
    public PracticeSongListContract.View get() {
        // The module is called on every get(), and a null view is rejected only here. A module
        // built with a null view therefore fails when the presenter is created, not at component
        // build time.
        return Preconditions.checkNotNull(module.providePracticeSongListContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PracticeSongListContract.View> create(PracticeSongListPresenterModule module) {
        return new PracticeSongListPresenterModule_ProvidePracticeSongListContractViewFactory(module);
    }

    /**
     * Proxies {@link PracticeSongListPresenterModule#providePracticeSongListContractView()}.
     */
    public static PracticeSongListContract.View proxyProvidePracticeSongListContractView(PracticeSongListPresenterModule instance) {
        // Unlike get(), this static path returns the module's value without the null check.
        return instance.providePracticeSongListContractView();
    }
}
