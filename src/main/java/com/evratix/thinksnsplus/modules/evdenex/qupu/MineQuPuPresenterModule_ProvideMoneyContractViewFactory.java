/*
 * Dagger factory around the module's view provider. Each get call asks the module again and turns
 * a null result into a NullPointerException through Preconditions.checkNotNull, so a module built
 * with a null view fails at injection time. The static proxy calls the same provider method
 * without that null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineQuPuPresenterModule_ProvideMoneyContractViewFactory implements Factory<MineQuPuContract.View> {
    private final MineQuPuPresenterModule module;

    public MineQuPuPresenterModule_ProvideMoneyContractViewFactory(MineQuPuPresenterModule module) {
        this.module = module;
    }

    @Override
    public MineQuPuContract.View get() {
        // The module returns the same stored view on every call, so repeated get calls give one
        // shared instance.
        return Preconditions.checkNotNull(module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineQuPuContract.View> create(MineQuPuPresenterModule module) {
        return new MineQuPuPresenterModule_ProvideMoneyContractViewFactory(module);
    }

    /**
     * Proxies {@link MineQuPuPresenterModule#provideMoneyContractView()}.
     */
    public static MineQuPuContract.View proxyProvideMoneyContractView(MineQuPuPresenterModule instance) {
        return instance.provideMoneyContractView();
    }
}
