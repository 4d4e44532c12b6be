/*
 * Wraps the module's view method as a Factory, so the component can pass it to the presenter
 * factory. get calls the module on each request and turns a null result into an exception, while
 * the static proxy calls the module directly without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaoXiuDetailPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<BaoXiuDetailContract.View> {
    private final BaoXiuDetailPresenterModule module;

    public BaoXiuDetailPresenterModule_ProvideExchangeContractViewFactory(
            BaoXiuDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public BaoXiuDetailContract.View get() {
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaoXiuDetailContract.View> create(
            BaoXiuDetailPresenterModule module) {
        return new BaoXiuDetailPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static BaoXiuDetailContract.View proxyProvideExchangeContractView(
            BaoXiuDetailPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
