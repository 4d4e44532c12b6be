/*
 * Dagger factory that supplies the contract view by calling the module's provider method each time
 * get runs.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChordChangeHorizontalPresenterModule_ProvideExchangeContractViewFactory implements Factory<ChordChangeHorizontalContract.View> {
    private final ChordChangeHorizontalPresenterModule module;

    public ChordChangeHorizontalPresenterModule_ProvideExchangeContractViewFactory(ChordChangeHorizontalPresenterModule module) {
        this.module = module;
    }

    @Override
    public ChordChangeHorizontalContract.View get() {
        // A null from the provider fails here with a NullPointerException carrying this message,
        // because the method is not marked @Nullable.
        return Preconditions.checkNotNull(module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * create wraps the module in a new factory; proxyProvideExchangeContractView calls the
     * provider directly, without the null check.
     */
    public static Factory<ChordChangeHorizontalContract.View> create(ChordChangeHorizontalPresenterModule module) {
        return new ChordChangeHorizontalPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link ChordChangeHorizontalPresenterModule#provideExchangeContractView()}.
     */
    public static ChordChangeHorizontalContract.View proxyProvideExchangeContractView(ChordChangeHorizontalPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
