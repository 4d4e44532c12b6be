/*
 * Dagger factory that exposes the view held by TangoEasySingPresenterModule: create wraps a
 * module, and get asks that module for the view on each call.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoEasySingPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<TangoEasySingContract.View> {
    private final TangoEasySingPresenterModule module;

    public TangoEasySingPresenterModule_ProvideExchangeContractViewFactory(
            TangoEasySingPresenterModule module) {
        this.module = module;
    }

    public static Factory<TangoEasySingContract.View> create(
            TangoEasySingPresenterModule module) {
        return new TangoEasySingPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Returns the view provided by the given module.
     *
     * @see TangoEasySingPresenterModule#provideExchangeContractView()
     */
    public static TangoEasySingContract.View proxyProvideExchangeContractView(
            TangoEasySingPresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public TangoEasySingContract.View get() {
        // Rejects a null view with NullPointerException because the provider method lacks
        // @Nullable, while the static proxy above skips this check and may return null.
        return Preconditions.checkNotNull(module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
