/*
 * Supplies the QPAddContract.View for the add-screen presenter by delegating to
 * QPAddPresenterModule. Each get() asks the module again, and a null result fails at once with a
 * NullPointerException instead of reaching the presenter.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QPAddPresenterModule_ProvideExchangeContractViewFactory implements Factory<QPAddContract.View> {
    private final QPAddPresenterModule module;

    public QPAddPresenterModule_ProvideExchangeContractViewFactory(QPAddPresenterModule module) {
        this.module = module;
    }

    @Override
    public QPAddContract.View get() {
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QPAddContract.View> create(QPAddPresenterModule module) {
        return new QPAddPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link QPAddPresenterModule#provideExchangeContractView()}.
     */
    public static QPAddContract.View proxyProvideExchangeContractView(QPAddPresenterModule instance) {
        // Unlike get(), this path has no null check, so a null view from the module is returned as
        // is.
        return instance.provideExchangeContractView();
    }
}
