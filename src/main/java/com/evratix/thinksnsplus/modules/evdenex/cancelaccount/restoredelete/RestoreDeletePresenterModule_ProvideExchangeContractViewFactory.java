/*
 * Supplies the contract view from a RestoreDeletePresenterModule. get asks the module on every
 * call and rejects null with a NullPointerException, while the static proxy calls the module
 * without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestoreDeletePresenterModule_ProvideExchangeContractViewFactory implements Factory<RestoreDeleteContract.View> {
    private final RestoreDeletePresenterModule module;

    public RestoreDeletePresenterModule_ProvideExchangeContractViewFactory(RestoreDeletePresenterModule module) {
        this.module = module;
    }

    public static Factory<RestoreDeleteContract.View> create(RestoreDeletePresenterModule module) {
        return new RestoreDeletePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static RestoreDeleteContract.View proxyProvideExchangeContractView(RestoreDeletePresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public RestoreDeleteContract.View get() {
        // A module built with a null view still builds the component. The error only appears here,
        // when the presenter is first requested.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
