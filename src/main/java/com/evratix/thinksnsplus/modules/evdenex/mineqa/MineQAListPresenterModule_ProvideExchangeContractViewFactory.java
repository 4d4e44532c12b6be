/*
 * Supplies the contract view by calling the module's provide method on each get. A null result is
 * rejected with a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineQAListPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<MineQAListContract.View> {
    private final MineQAListPresenterModule module;

    public MineQAListPresenterModule_ProvideExchangeContractViewFactory(
            MineQAListPresenterModule module) {
        this.module = module;
    }

    @Override
    public MineQAListContract.View get() {
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * create only wraps the module, and the view is not read until get is called.
     */
    public static Factory<MineQAListContract.View> create(MineQAListPresenterModule module) {
        return new MineQAListPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link MineQAListPresenterModule#provideExchangeContractView()}.
     */
    public static MineQAListContract.View proxyProvideExchangeContractView(MineQAListPresenterModule instance) {
        // Unlike get, the proxy returns the module's view unchecked, so a null view passes
        // through.
        return instance.provideExchangeContractView();
    }
}
