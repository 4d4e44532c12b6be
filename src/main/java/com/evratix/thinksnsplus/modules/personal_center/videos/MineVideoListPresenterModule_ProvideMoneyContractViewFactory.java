/*
 * Dagger factory that obtains the contract view by calling the module's provide method. get throws
 * on a null result with the non-@Nullable message, while the static proxy calls the module
 * directly without that check. create wraps a module in a new factory.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineVideoListPresenterModule_ProvideMoneyContractViewFactory
        implements Factory<MineVideoListContract.View> {

    private final MineVideoListPresenterModule module;

    public MineVideoListPresenterModule_ProvideMoneyContractViewFactory(
            MineVideoListPresenterModule module) {
        this.module = module;
    }

    @Override
    public MineVideoListContract.View get() {
        // Each call asks the module again, and the module returns the same stored view every time.
        return Preconditions.checkNotNull(
                module.provideMoneyContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineVideoListContract.View> create(MineVideoListPresenterModule module) {
        return new MineVideoListPresenterModule_ProvideMoneyContractViewFactory(module);
    }

    public static MineVideoListContract.View proxyProvideMoneyContractView(
            MineVideoListPresenterModule instance) {
        return instance.provideMoneyContractView();
    }
}
