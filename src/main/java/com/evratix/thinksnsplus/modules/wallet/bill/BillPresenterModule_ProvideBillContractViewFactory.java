/*
 * Exposes BillPresenterModule's view binding as a Dagger Factory. Every get() calls the module
 * again and checks the result for null.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillPresenterModule_ProvideBillContractViewFactory
        implements Factory<BillContract.View> {
    private final BillPresenterModule module;

    public BillPresenterModule_ProvideBillContractViewFactory(BillPresenterModule module) {
        this.module = module;
    }

    @Override
    public BillContract.View get() {
        // If the module returns null, this throws a NullPointerException with the given message
        // instead of passing null into the graph.
        return Preconditions.checkNotNull(
                module.provideBillContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BillContract.View> create(BillPresenterModule module) {
        return new BillPresenterModule_ProvideBillContractViewFactory(module);
    }

    /**
     * Calls the module directly without the null check, so a null view comes back as is.
     */
    public static BillContract.View proxyProvideBillContractView(BillPresenterModule instance) {
        return instance.provideBillContractView();
    }
}
