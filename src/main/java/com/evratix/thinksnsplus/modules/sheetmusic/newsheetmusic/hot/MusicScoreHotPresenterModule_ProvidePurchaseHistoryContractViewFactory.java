/*
 * Dagger factory around a MusicScoreHotPresenterModule that supplies MusicScoreHotContract.View.
 * get and the static proxyProvidePurchaseHistoryContractView both delegate to the module's provide
 * method, but only get checks the result for null.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicScoreHotPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<MusicScoreHotContract.View> {
    private final MusicScoreHotPresenterModule module;

    public MusicScoreHotPresenterModule_ProvidePurchaseHistoryContractViewFactory(MusicScoreHotPresenterModule module) {
        this.module = module;
    }

    public static Factory<MusicScoreHotContract.View> create(MusicScoreHotPresenterModule module) {
        return new MusicScoreHotPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    public static MusicScoreHotContract.View proxyProvidePurchaseHistoryContractView(MusicScoreHotPresenterModule instance) {
        return instance.providePurchaseHistoryContractView();
    }

    @Override
    public MusicScoreHotContract.View get() {
        // If the module was constructed with a null view, this throws NullPointerException with
        // the message shown. The static proxy would return the null unchanged.
        return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
