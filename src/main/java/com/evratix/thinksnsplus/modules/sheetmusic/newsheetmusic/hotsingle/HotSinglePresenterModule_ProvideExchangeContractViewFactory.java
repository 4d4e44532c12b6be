/*
 * Dagger factory that returns the view held by a HotSinglePresenterModule. get() rejects a null
 * view, while the static proxy returns the module's value without checking. create wraps a module
 * in a new factory.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotSinglePresenterModule_ProvideExchangeContractViewFactory
        implements Factory<HotSingleContract.View> {
    private final HotSinglePresenterModule module;

    public HotSinglePresenterModule_ProvideExchangeContractViewFactory(HotSinglePresenterModule module) {
        this.module = module;
    }

    @Override
    public HotSingleContract.View get() {
        // Throws NullPointerException with this message if the module was built with a null view.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotSingleContract.View> create(HotSinglePresenterModule module) {
        return new HotSinglePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link HotSinglePresenterModule#provideExchangeContractView()}.
     */
    public static HotSingleContract.View proxyProvideExchangeContractView(HotSinglePresenterModule instance) {
        // No null check here, unlike get().
        return instance.provideExchangeContractView();
    }
}
