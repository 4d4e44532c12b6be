/*
 * Adapts the module's view method to a Dagger factory used by the presenter factory.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCaseMorePresenterModule_ProvideExchangeContractViewFactory
        implements Factory<ShowCaseMoreContract.View> {
    private final ShowCaseMorePresenterModule module;

    public ShowCaseMorePresenterModule_ProvideExchangeContractViewFactory(ShowCaseMorePresenterModule module) {
        this.module = module;
    }

    public static Factory<ShowCaseMoreContract.View> create(ShowCaseMorePresenterModule module) {
        return new ShowCaseMorePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link ShowCaseMorePresenterModule#provideExchangeContractView()}.
     */
    public static ShowCaseMoreContract.View proxyProvideExchangeContractView(ShowCaseMorePresenterModule instance) {
        // Calls the module directly, without the null check that get applies.
        return instance.provideExchangeContractView();
    }

    @Override
    public ShowCaseMoreContract.View get() {
        // The null check runs on every get, so a module built with a null view fails only when the
        // presenter is first created, not when the module or component is built.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
