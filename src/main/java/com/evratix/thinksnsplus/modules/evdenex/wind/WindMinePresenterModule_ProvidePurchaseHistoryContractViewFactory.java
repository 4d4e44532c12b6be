/*
 * Supplies WindMineContract.View from a WindMinePresenterModule. Each get call asks the module
 * again and passes the result through Preconditions.checkNotNull, so a null view throws a
 * NullPointerException with the given message instead of reaching the presenter. The static proxy
 * calls the same module method but skips that null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WindMinePresenterModule_ProvidePurchaseHistoryContractViewFactory
        implements Factory<WindMineContract.View> {
    private final WindMinePresenterModule module;

    public WindMinePresenterModule_ProvidePurchaseHistoryContractViewFactory(
            WindMinePresenterModule module) {
        this.module = module;
    }

    @Override
    public WindMineContract.View get() {
        return Preconditions.checkNotNull(
                module.providePurchaseHistoryContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WindMineContract.View>
    create(WindMinePresenterModule module) {
        return new WindMinePresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    /** Proxies {@link WindMinePresenterModule#providePurchaseHistoryContractView()}. */
    public static WindMineContract.View proxyProvidePurchaseHistoryContractView(WindMinePresenterModule instance) {
        return instance.providePurchaseHistoryContractView();
    }
}
