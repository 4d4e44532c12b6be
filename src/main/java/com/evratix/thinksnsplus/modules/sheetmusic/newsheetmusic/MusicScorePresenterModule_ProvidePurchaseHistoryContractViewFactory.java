/*
 * Dagger factory that supplies MusicScoreContract.View by calling the provider method of the
 * module it was created with.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicScorePresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<MusicScoreContract.View> {

    private final MusicScorePresenterModule module;

    public MusicScorePresenterModule_ProvidePurchaseHistoryContractViewFactory(MusicScorePresenterModule module) {
        this.module = module;
    }

    public static Factory<MusicScoreContract.View> create(MusicScorePresenterModule module) {
        return new MusicScorePresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /**
     * Proxies MusicScorePresenterModule#providePurchaseHistoryContractView()
     */
    public static MusicScoreContract.View proxyProvidePurchaseHistoryContractView(MusicScorePresenterModule instance) {
        // Unlike get, this calls the method directly and does no null check.
        return instance.providePurchaseHistoryContractView();
    }

    @Override
    public MusicScoreContract.View get() {
        // A null from the module, e.g. from a module built with a null view, throws here instead
        // of reaching the presenter.
        return Preconditions.checkNotNull(
                module.providePurchaseHistoryContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
