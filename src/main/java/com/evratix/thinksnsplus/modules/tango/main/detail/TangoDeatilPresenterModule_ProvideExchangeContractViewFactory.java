/*
 * Wraps a TangoDeatilPresenterModule as a Factory for the contract view. Each get() asks the
 * module for its view and throws through Preconditions.checkNotNull if the module returns null.
 * create builds a factory for a given module, and proxyProvideExchangeContractView calls the
 * module directly with no null check.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoDeatilPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoDeatilContract.View> {
    private final TangoDeatilPresenterModule module;

    public TangoDeatilPresenterModule_ProvideExchangeContractViewFactory(TangoDeatilPresenterModule module) {
        this.module = module;
    }

    @Override
    public TangoDeatilContract.View get() {
        return Preconditions.checkNotNull(this.module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TangoDeatilContract.View> create(TangoDeatilPresenterModule module) {
        return new TangoDeatilPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static TangoDeatilContract.View proxyProvideExchangeContractView(TangoDeatilPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
