/*
 * Exposes MineDevicePresenterModule's View method as a Factory. get calls the module and throws
 * NullPointerException on a null result, so a module built with a null View fails at injection
 * time.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineDevicePresenterModule_ProvidePurchaseHistoryContractViewFactory
        implements Factory<MineDeviceContract.View> {
    private final MineDevicePresenterModule module;

    public MineDevicePresenterModule_ProvidePurchaseHistoryContractViewFactory(
            MineDevicePresenterModule module) {
        this.module = module;
    }

    @Override
    public MineDeviceContract.View get() {
        return Preconditions.checkNotNull(
                module.providePurchaseHistoryContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The component calls this once, during initialize, and keeps the result.
     */
    public static Factory<MineDeviceContract.View> create(
            MineDevicePresenterModule module) {
        return new MineDevicePresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /**
     * Proxies {@link MineDevicePresenterModule#providePurchaseHistoryContractView()}.
     */
    public static MineDeviceContract.View proxyProvidePurchaseHistoryContractView(
            MineDevicePresenterModule instance) {
        // Calls the module directly, without the null check that get applies.
        return instance.providePurchaseHistoryContractView();
    }
}
