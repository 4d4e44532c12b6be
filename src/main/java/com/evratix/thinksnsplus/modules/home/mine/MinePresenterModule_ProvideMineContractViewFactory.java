/*
 * Provider for MineContract.View that asks the module for its view on each get() call and rejects
 * a null result.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePresenterModule_ProvideMineContractViewFactory implements Factory<MineContract.View> {
    private final MinePresenterModule module;

    public MinePresenterModule_ProvideMineContractViewFactory(MinePresenterModule module) {
        this.module = module;
    }

    @Override
    public MineContract.View get() {
        // If the module's view is null, this throws NullPointerException with the message below,
        // so a null view is never injected.
        return Preconditions.checkNotNull(module.provideMineContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineContract.View> create(MinePresenterModule module) {
        return new MinePresenterModule_ProvideMineContractViewFactory(module);
    }
}
