/*
 * Supplies HandWriteContract.View by asking the module again on each get.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandWritePresenterModule_ProvideExchangeContractViewFactory
        implements Factory<HandWriteContract.View> {
    private final HandWritePresenterModule module;

    public HandWritePresenterModule_ProvideExchangeContractViewFactory(HandWritePresenterModule module) {
        this.module = module;
    }

    public static Factory<HandWriteContract.View> create(HandWritePresenterModule module) {
        return new HandWritePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static HandWriteContract.View
    proxyProvideExchangeContractView(HandWritePresenterModule instance) {
        // Unlike get, this calls the module without the null check, so it can return null.
        return instance.provideExchangeContractView();
    }

    @Override
    public HandWriteContract.View get() {
        // A null from the module raises a NullPointerException with this message instead of
        // reaching the presenter constructor.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
