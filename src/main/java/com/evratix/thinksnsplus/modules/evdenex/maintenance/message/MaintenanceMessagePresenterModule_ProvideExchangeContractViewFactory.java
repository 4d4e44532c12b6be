/*
 * Adapts the module's view method to a provider, so the presenter factory can request the view for
 * each presenter it builds.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceMessagePresenterModule_ProvideExchangeContractViewFactory implements Factory<MaintenanceMessageContract.View> {
    private final MaintenanceMessagePresenterModule module;

    public MaintenanceMessagePresenterModule_ProvideExchangeContractViewFactory(MaintenanceMessagePresenterModule module) {

        this.module = module;
    }

    public static Factory<MaintenanceMessageContract.View> create(MaintenanceMessagePresenterModule module) {
        return new MaintenanceMessagePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Unlike get, this returns the module's result without a null check.
     */
    public static MaintenanceMessageContract.View proxyProvideExchangeContractView(MaintenanceMessagePresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public MaintenanceMessageContract.View get() {
        // Asks the module again on every call; a null view throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
