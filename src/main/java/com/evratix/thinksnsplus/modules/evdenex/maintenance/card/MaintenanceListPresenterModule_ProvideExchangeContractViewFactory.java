/*
 * Turns the module's view method into a Factory that fetches the view on each get; the component
 * builds it through create.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceListPresenterModule_ProvideExchangeContractViewFactory implements Factory<MaintenanceListContract.View> {
    private final MaintenanceListPresenterModule module;

    public MaintenanceListPresenterModule_ProvideExchangeContractViewFactory(MaintenanceListPresenterModule module) {
        this.module = module;
    }

    @Override
    public MaintenanceListContract.View get() {
        // A null view from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaintenanceListContract.View> create(MaintenanceListPresenterModule module) {
        return new MaintenanceListPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link MaintenanceListPresenterModule#provideExchangeContractView()}.
     */
    public static MaintenanceListContract.View proxyProvideExchangeContractView(MaintenanceListPresenterModule instance) {
        // Calls the module directly, skipping the null check that get does.
        return instance.provideExchangeContractView();
    }
}
