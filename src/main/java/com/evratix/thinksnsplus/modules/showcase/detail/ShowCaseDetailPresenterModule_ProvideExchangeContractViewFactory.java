/*
 * Dagger factory that obtains the detail view from the module. get() calls the module on every
 * request and rejects a null result. The static proxy calls the module directly without that
 * check.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCaseDetailPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<ShowCaseDetailContract.View> {
    private final ShowCaseDetailPresenterModule module;

    public ShowCaseDetailPresenterModule_ProvideExchangeContractViewFactory(
            ShowCaseDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public ShowCaseDetailContract.View get() {
        // A module built with a null view makes this throw a NullPointerException on each request.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShowCaseDetailContract.View> create(ShowCaseDetailPresenterModule module) {
        return new ShowCaseDetailPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Returns the module's value as-is, so null is passed through here.
     */
    public static ShowCaseDetailContract.View proxyProvideExchangeContractView(
            ShowCaseDetailPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
