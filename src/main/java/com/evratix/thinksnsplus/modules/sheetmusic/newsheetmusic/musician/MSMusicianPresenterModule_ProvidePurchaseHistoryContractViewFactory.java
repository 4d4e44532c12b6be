/*
 * Dagger factory that supplies MSMusicianContract.View by asking the module again on each get
 * call.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MSMusicianPresenterModule_ProvidePurchaseHistoryContractViewFactory implements
        Factory<MSMusicianContract.View> {
    private final MSMusicianPresenterModule module;

    public MSMusicianPresenterModule_ProvidePurchaseHistoryContractViewFactory(
            MSMusicianPresenterModule module) {
        this.module = module;
    }

    @Override
    public MSMusicianContract.View get() {
        // If the module returns null, this throws with the quoted message, so the null never
        // reaches the presenter's constructor.
        return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * create only wraps the module, and nothing is read from it until get is called.
     */
    public static Factory<MSMusicianContract.View> create(
            MSMusicianPresenterModule module) {
        return new MSMusicianPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /**
     * Calls the module directly and skips the null check that get performs.
     */
    public static MSMusicianContract.View proxyProvidePurchaseHistoryContractView(
            MSMusicianPresenterModule instance) {
        return instance.providePurchaseHistoryContractView();
    }
}
