/*
 * Wraps a DalmeRioNearbyListPresenterModule as a Dagger Factory so the view it holds can be
 * supplied on demand; get checks the result for null, while the static proxy calls the module
 * directly without that check.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalmeRioNearbyListPresenterModule_ProvideViewFactory
        implements Factory<DalmeRioNearbyListContract.View> {
    private final DalmeRioNearbyListPresenterModule module;

    public DalmeRioNearbyListPresenterModule_ProvideViewFactory(DalmeRioNearbyListPresenterModule module) {
        this.module = module;
    }

    @Override
    public DalmeRioNearbyListContract.View get() {
        // A module built with a null view makes this throw NullPointerException, so the failure
        // surfaces when the view is requested.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DalmeRioNearbyListContract.View> create(DalmeRioNearbyListPresenterModule module) {
        return new DalmeRioNearbyListPresenterModule_ProvideViewFactory(module);
    }

    /** Proxies {@link DalmeRioNearbyListPresenterModule#provideView()}. */
    public static DalmeRioNearbyListContract.View proxyProvideView(DalmeRioNearbyListPresenterModule instance) {
        return instance.provideView();
    }
}
