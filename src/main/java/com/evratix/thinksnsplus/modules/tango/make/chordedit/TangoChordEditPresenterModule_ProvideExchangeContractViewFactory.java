/*
 * Adapts TangoChordEditPresenterModule to a Factory. get() asks the module for its view and
 * rejects a null result, while the static proxy calls the same module method with no null check.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoChordEditPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<TangoChordEditContract.View> {
    private final TangoChordEditPresenterModule module;

    public TangoChordEditPresenterModule_ProvideExchangeContractViewFactory(
            TangoChordEditPresenterModule module) {
        this.module = module;
    }

    @Override
    public TangoChordEditContract.View get() {
        // With a module built around a null view, this throws NullPointerException on the first
        // get(), which happens while the presenter is being created.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TangoChordEditContract.View> create(TangoChordEditPresenterModule module) {
        return new TangoChordEditPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link TangoChordEditPresenterModule#provideExchangeContractView()}.
     */
    public static TangoChordEditContract.View proxyProvideExchangeContractView(
            TangoChordEditPresenterModule instance) {
        // The proxy returns whatever the module holds, including null, unlike get().
        return instance.provideExchangeContractView();
    }
}
