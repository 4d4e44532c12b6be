/*
 * Supplies RockerContract.View to Dagger by calling the module's provider method each time get is
 * called, rejecting a null result. create wraps a given module, and the static proxy calls the
 * same method directly without the null check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RockerPresenterModule_ProvideExchangeContractViewFactory implements Factory<RockerContract.View> {
    private final RockerPresenterModule module;

    public RockerPresenterModule_ProvideExchangeContractViewFactory(RockerPresenterModule module) {
        this.module = module;
    }

    @Override
    public RockerContract.View get() {
        // If the module was built with a null view, this throws NullPointerException carrying the
        // message shown.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RockerContract.View> create(RockerPresenterModule module) {
        return new RockerPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static RockerContract.View proxyProvideExchangeContractView(RockerPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
