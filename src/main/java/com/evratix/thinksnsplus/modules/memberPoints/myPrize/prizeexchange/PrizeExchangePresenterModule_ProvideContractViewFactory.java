/*
 * Supplies the module's view to the graph on each get.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrizeExchangePresenterModule_ProvideContractViewFactory
        implements Factory<PrizeExchangeContract.View> {
    private final PrizeExchangePresenterModule module;

    public PrizeExchangePresenterModule_ProvideContractViewFactory(
            PrizeExchangePresenterModule module) {
        // Only keeps the module; no view is read until get is called.
        this.module = module;
    }

    @Override
    public PrizeExchangeContract.View get() {
        // A module built with a null view makes this throw a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(
                module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrizeExchangeContract.View> create(PrizeExchangePresenterModule module) {
        return new PrizeExchangePresenterModule_ProvideContractViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get applies.
     */
    public static PrizeExchangeContract.View proxyProvideContractView(
            PrizeExchangePresenterModule instance) {
        return instance.provideContractView();
    }
}
