/*
 * Supplies the contract view to the dependency graph by asking the module it was built with. get
 * fails fast when the module returns null, while the static proxy returns the module's value
 * without that check.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleRankListPresenterModule_ProvideContractViewFactory
        implements Factory<CircleRankListContract.View> {
    private final CircleRankListPresenterModule module;

    public CircleRankListPresenterModule_ProvideContractViewFactory(
            CircleRankListPresenterModule module) {

        this.module = module;
    }

    @Override
    public CircleRankListContract.View get() {
        // Throws a NullPointerException with this message if the module's view is null. This
        // happens when the module was constructed with a null view.
        return Preconditions.checkNotNull(
                module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CircleRankListContract.View> create(CircleRankListPresenterModule module) {
        return new CircleRankListPresenterModule_ProvideContractViewFactory(module);
    }

    /** Proxies {@link CircleRankListPresenterModule#provideContractView()}. */
    public static CircleRankListContract.View proxyProvideContractView(
            CircleRankListPresenterModule instance) {
        return instance.provideContractView();
    }
}
