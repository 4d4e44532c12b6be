/*
 * Exposes RankingYearPresenterModule's view as a Dagger Factory. Each get() calls the module's
 * provide method again and throws NullPointerException through Preconditions.checkNotNull when the
 * module holds a null view. The static proxy returns the same value without that check, so a null
 * view passes through it.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingYearPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<RankingYearContract.View> {
    private final RankingYearPresenterModule module;

    public RankingYearPresenterModule_ProvidePurchaseHistoryContractViewFactory(RankingYearPresenterModule module) {
        this.module = module;
    }

    @Override
    public RankingYearContract.View get() {
        return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RankingYearContract.View> create(RankingYearPresenterModule module) {
        return new RankingYearPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /**
     * Returns the module's provided view without a null check.
     */
    public static RankingYearContract.View proxyProvidePurchaseHistoryContractView(RankingYearPresenterModule instance) {
        return instance.providePurchaseHistoryContractView();
    }
}
