/*
 * Adapts MineCreatePresenterModule into a Factory for the contract view, calling the module's
 * provides method on every get() and rejecting null results. The static proxy calls the same
 * method directly, without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCreatePresenterModule_ProvidePurchaseHistoryContractViewFactory
        implements Factory<MineCreateContract.View> {
    private final MineCreatePresenterModule module;

    public MineCreatePresenterModule_ProvidePurchaseHistoryContractViewFactory(
            MineCreatePresenterModule module) {
        this.module = module;
    }

    @Override
    public MineCreateContract.View get() {
        // With a module built as new MineCreatePresenterModule(null), this throws
        // NullPointerException carrying the message below instead of returning null.
        return Preconditions.checkNotNull(
                module.providePurchaseHistoryContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineCreateContract.View> create(MineCreatePresenterModule module) {
        return new MineCreatePresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /** Proxies {@link MineCreatePresenterModule#providePurchaseHistoryContractView()}. */
    public static MineCreateContract.View proxyProvidePurchaseHistoryContractView(MineCreatePresenterModule instance) {
        // Returns whatever the module holds, null included, since no check is applied on this
        // path.
        return instance.providePurchaseHistoryContractView();
    }
}
