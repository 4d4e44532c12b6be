/*
 * Dagger factory that gets the contract view from an EarnPointsPresenterModule, delegating each
 * get to the module's provide method.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnPointsPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<EarnPointsContract.View> {
    private final EarnPointsPresenterModule module;

    public EarnPointsPresenterModule_ProvidePurchaseHistoryContractViewFactory(
            EarnPointsPresenterModule module) {
        this.module = module;
    }

    public static Factory<EarnPointsContract.View> create(EarnPointsPresenterModule module) {
        return new EarnPointsPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get applies.
     */
    public static EarnPointsContract.View proxyProvidePurchaseHistoryContractView(
            EarnPointsPresenterModule instance) {
        return instance.providePurchaseHistoryContractView();
    }

    @Override
    public EarnPointsContract.View get() {
        // A null view from the module fails here with this message instead of reaching the
        // presenter.
        return Preconditions.checkNotNull(module.providePurchaseHistoryContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
