/*
 * Supplies ChordEditHorizontalContract.View from the module. get asks the module on each call and
 * throws a NullPointerException if the module holds null. proxyProvideExchangeContractView returns
 * the module's value with no such check, and create only wraps a module.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChordEditHorizontalPresenterModule_ProvideExchangeContractViewFactory implements Factory<ChordEditHorizontalContract.View> {
    private final ChordEditHorizontalPresenterModule module;

    public ChordEditHorizontalPresenterModule_ProvideExchangeContractViewFactory(ChordEditHorizontalPresenterModule module) {
        this.module = module;
    }

    @Override
    public ChordEditHorizontalContract.View get() {
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChordEditHorizontalContract.View> create(ChordEditHorizontalPresenterModule module) {
        return new ChordEditHorizontalPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Skips the null check in get, so a null view passes through unchanged.
     */
    public static ChordEditHorizontalContract.View proxyProvideExchangeContractView(ChordEditHorizontalPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
