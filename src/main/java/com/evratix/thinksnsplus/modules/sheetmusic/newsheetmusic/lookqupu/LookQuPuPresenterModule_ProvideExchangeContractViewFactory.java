/*
 * Factory that obtains the LookQuPuContract.View from a LookQuPuPresenterModule on each get call.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookQuPuPresenterModule_ProvideExchangeContractViewFactory implements Factory<LookQuPuContract.View> {
    private final LookQuPuPresenterModule module;

    public LookQuPuPresenterModule_ProvideExchangeContractViewFactory(LookQuPuPresenterModule module) {
        this.module = module;
    }

    @Override
    public LookQuPuContract.View get() {
        // A null from the module becomes a NullPointerException with this message instead of being
        // passed on.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LookQuPuContract.View> create(LookQuPuPresenterModule module) {
        return new LookQuPuPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get applies.
     */
    public static LookQuPuContract.View proxyProvideExchangeContractView(LookQuPuPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
