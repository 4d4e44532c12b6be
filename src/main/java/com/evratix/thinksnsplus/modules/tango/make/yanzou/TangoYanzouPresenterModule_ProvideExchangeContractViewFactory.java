/*
 * Lets the injector obtain the view through the Provider interface by calling the module's
 * provider method on every get.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoYanzouPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoYanzouContract.View> {
    private final TangoYanzouPresenterModule module;

    public TangoYanzouPresenterModule_ProvideExchangeContractViewFactory(TangoYanzouPresenterModule module) {
        this.module = module;
    }

    @Override
    public TangoYanzouContract.View get() {
        // A null view from the module fails here with a NullPointerException carrying this
        // message, before any presenter is built with it.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TangoYanzouContract.View> create(TangoYanzouPresenterModule module) {
        return new TangoYanzouPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /** Proxies {@link TangoYanzouPresenterModule#provideExchangeContractView()}. */
    public static TangoYanzouContract.View proxyProvideExchangeContractView(TangoYanzouPresenterModule instance) {
        // No null check is made on this path, so a null view passes through unchanged.
        return instance.provideExchangeContractView();
    }
}
