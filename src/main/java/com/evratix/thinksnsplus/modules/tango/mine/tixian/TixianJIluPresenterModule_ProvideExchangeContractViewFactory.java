/*
 * Turns the module's view method into a provider. get calls provideExchangeContractView on the
 * stored module and rejects a null result. proxyProvideExchangeContractView calls the same method
 * on a given module without that check.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TixianJIluPresenterModule_ProvideExchangeContractViewFactory implements Factory<TixianJIluContract.View> {
    private final TixianJIluPresenterModule module;

    public TixianJIluPresenterModule_ProvideExchangeContractViewFactory(TixianJIluPresenterModule module) {
        this.module = module;
    }

    public static Factory<TixianJIluContract.View> create(TixianJIluPresenterModule module) {
        return new TixianJIluPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static TixianJIluContract.View proxyProvideExchangeContractView(TixianJIluPresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public TixianJIluContract.View get() {
        // A module built with a null view makes this throw NullPointerException when the presenter
        // is created.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
