/*
 * Factory that turns HuxiCurvePresenterModule's View method into a Provider for the component
 * graph. get calls the module each time and rejects a null result, so a module built with a null
 * View fails here rather than inside the presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HuxiCurvePresenterModule_ProvideExchangeContractViewFactory
        implements Factory<HuxiCurveContract.View> {
    private final HuxiCurvePresenterModule module;

    public HuxiCurvePresenterModule_ProvideExchangeContractViewFactory(
            HuxiCurvePresenterModule module) {
        this.module = module;
    }

    public static Factory<HuxiCurveContract.View> create(HuxiCurvePresenterModule module) {
        return new HuxiCurvePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get applies.
     */
    public static HuxiCurveContract.View proxyProvideExchangeContractView(
            HuxiCurvePresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public HuxiCurveContract.View get() {
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
