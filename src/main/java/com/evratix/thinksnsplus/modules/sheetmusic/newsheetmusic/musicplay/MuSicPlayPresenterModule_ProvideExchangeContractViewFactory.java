/*
 * Dagger factory for MuSicPlayContract.View: each get() calls the module's provider method and
 * checks the result.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuSicPlayPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<MuSicPlayContract.View> {
    private final MuSicPlayPresenterModule module;

    public MuSicPlayPresenterModule_ProvideExchangeContractViewFactory(MuSicPlayPresenterModule module) {
        this.module = module;
    }

    @Override
    public MuSicPlayContract.View get() {
        // dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
        // module holds a null view, because the provider method is not @Nullable.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MuSicPlayContract.View> create(MuSicPlayPresenterModule module) {
        return new MuSicPlayPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Calls the module directly and skips the null check that get() applies.
     */
    public static MuSicPlayContract.View proxyProvideExchangeContractView(MuSicPlayPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
