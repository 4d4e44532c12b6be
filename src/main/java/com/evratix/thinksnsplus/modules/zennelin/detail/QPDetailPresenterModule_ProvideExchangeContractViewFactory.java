/*
 * Adapts QPDetailPresenterModule to Dagger's Factory interface. get() asks the module for the view
 * on every call and rejects null through Preconditions.checkNotNull, so a module built with a null
 * view fails at injection time. The static proxy calls the same module method with no null check.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QPDetailPresenterModule_ProvideExchangeContractViewFactory implements Factory<QPDetailContract.View> {
    private final QPDetailPresenterModule module;

    public QPDetailPresenterModule_ProvideExchangeContractViewFactory(QPDetailPresenterModule module) {
        this.module = module;
    }

    public static Factory<QPDetailContract.View> create(
            QPDetailPresenterModule module) {
        return new QPDetailPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static QPDetailContract.View proxyProvideExchangeContractView(
            QPDetailPresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public QPDetailContract.View get() {
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
