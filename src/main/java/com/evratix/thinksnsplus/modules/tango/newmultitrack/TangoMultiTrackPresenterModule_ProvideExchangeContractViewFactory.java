/*
 * Dagger factory that yields the contract view by calling the module's provider method. get
 * rejects a null result because the provider method is not marked nullable, so a module built with
 * a null view fails there. The static proxy calls the method directly without that check.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMultiTrackPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoMultiTrackContract.View> {
    private final TangoMultiTrackPresenterModule module;

    public TangoMultiTrackPresenterModule_ProvideExchangeContractViewFactory(TangoMultiTrackPresenterModule module) {
        this.module = module;
    }

    @Override
    public TangoMultiTrackContract.View get() {
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module; the view is not fetched until get runs.
     */
    public static Factory<TangoMultiTrackContract.View> create(TangoMultiTrackPresenterModule module) {
        return new TangoMultiTrackPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /** Proxies {@link TangoMultiTrackPresenterModule#provideExchangeContractView()}. */
    public static TangoMultiTrackContract.View proxyProvideExchangeContractView(TangoMultiTrackPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
