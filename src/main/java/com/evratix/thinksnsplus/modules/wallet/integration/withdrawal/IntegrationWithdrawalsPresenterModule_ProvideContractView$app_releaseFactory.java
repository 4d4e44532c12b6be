/*
 * Supplies the screen's contract view by asking the presenter module for it on every get call; the
 * component passes this factory to the presenter factory, which uses the view as its constructor
 * argument.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationWithdrawalsContract.View> {
    private final IntegrationWithdrawalsPresenterModule module;

    public IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory(IntegrationWithdrawalsPresenterModule module) {
        this.module = module;
    }

    @Override
    public IntegrationWithdrawalsContract.View get() {
        // A null from the module becomes a NullPointerException here, so the presenter is never
        // built with a null view.
        return Preconditions.checkNotNull(
                module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IntegrationWithdrawalsContract.View> create(IntegrationWithdrawalsPresenterModule module) {
        return new IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory(module);
    }
}
