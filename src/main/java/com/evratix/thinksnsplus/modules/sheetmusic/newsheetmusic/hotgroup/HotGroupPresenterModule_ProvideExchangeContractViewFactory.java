/*
 * Factory through which the Dagger graph gets the HotGroupContract.View from a
 * HotGroupPresenterModule. get() calls the module's provider method on every request and rejects a
 * null result, create() builds the factory, and the static proxy calls the provider method without
 * the null check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotGroupPresenterModule_ProvideExchangeContractViewFactory  implements Factory<HotGroupContract.View> {
    private final HotGroupPresenterModule module;

    public HotGroupPresenterModule_ProvideExchangeContractViewFactory(HotGroupPresenterModule module) {
        this.module = module;
    }

    @Override
    public HotGroupContract.View get() {
        // A null view throws here, so the module must be built with a non-null view before any
        // presenter is requested.
        return Preconditions.checkNotNull(module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotGroupContract.View> create(HotGroupPresenterModule module) {
        return new HotGroupPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /** Proxies {@link HotGroupPresenterModule#provideExchangeContractView()}. */
    public static HotGroupContract.View proxyProvideExchangeContractView(HotGroupPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
