/*
 * Factory that produces the contract view by calling the module's provider method. get() turns a
 * null result into a NullPointerException with the message below, so a module built with a null
 * view fails at lookup. The static proxy returns the module's value without that check.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCastMainPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<ShowCastMainContract.View> {
    private final ShowCastMainPresenterModule module;

    public ShowCastMainPresenterModule_ProvideExchangeContractViewFactory(ShowCastMainPresenterModule module) {
        this.module = module;
    }

    @Override
    public ShowCastMainContract.View get() {
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps only a reference to the module, so every get() sees the view the module holds at that
     * moment.
     */
    public static Factory<ShowCastMainContract.View> create(ShowCastMainPresenterModule module) {
        return new ShowCastMainPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link ShowCastMainPresenterModule#provideExchangeContractView()}.
     */
    public static ShowCastMainContract.View proxyProvideExchangeContractView(ShowCastMainPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
