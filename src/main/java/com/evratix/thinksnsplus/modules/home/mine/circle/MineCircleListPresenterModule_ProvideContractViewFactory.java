/*
 * Supplies the MineCircleListContract.View for injection by asking the held module for it on every
 * get call and rejecting a null result.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCircleListPresenterModule_ProvideContractViewFactory
        implements Factory<MineCircleListContract.View> {
    private final MineCircleListPresenterModule module;

    public MineCircleListPresenterModule_ProvideContractViewFactory(
            MineCircleListPresenterModule mineCircleListPresenterModule) {
        this.module = mineCircleListPresenterModule;
    }

    public static Factory<MineCircleListContract.View> create(
            MineCircleListPresenterModule mineCircleListPresenterModule) {
        return new MineCircleListPresenterModule_ProvideContractViewFactory(
                mineCircleListPresenterModule);
    }

    /**
     * Delegates to provideContractView each time without caching; a null return throws
     * NullPointerException with the given message instead of passing null on to the presenter.
     */
    @Override
    public MineCircleListContract.View get() {
        return Preconditions.checkNotNull(this.module.provideContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
