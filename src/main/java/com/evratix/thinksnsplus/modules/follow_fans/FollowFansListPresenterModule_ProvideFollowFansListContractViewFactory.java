/*
 * Dagger factory that asks FollowFansListPresenterModule for the contract view on each get() and
 * throws if the module returns null. create() is the static entry point that wraps a module in a
 * new factory.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowFansListPresenterModule_ProvideFollowFansListContractViewFactory
        implements Factory<FollowFansListContract.View> {
    private final FollowFansListPresenterModule module;

    public FollowFansListPresenterModule_ProvideFollowFansListContractViewFactory(FollowFansListPresenterModule module) {
        this.module = module;
    }

    /**
     * The module returns its one stored view, so every get() yields the same instance.
     */
    @Override
    public FollowFansListContract.View get() {
        return Preconditions.checkNotNull(module.provideFollowFansListContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FollowFansListContract.View> create(FollowFansListPresenterModule module) {
        return new FollowFansListPresenterModule_ProvideFollowFansListContractViewFactory(module);
    }
}
