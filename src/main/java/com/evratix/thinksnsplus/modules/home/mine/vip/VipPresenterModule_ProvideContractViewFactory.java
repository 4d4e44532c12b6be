/*
 * Exposes the view held by a VipPresenterModule as a Provider. Each get() calls
 * module.provideContractView() and throws NullPointerException if it returns null, so a presenter
 * is never built with a null view.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipPresenterModule_ProvideContractViewFactory
        implements Factory<VipContract.View> {
    private final VipPresenterModule module;

    public VipPresenterModule_ProvideContractViewFactory(VipPresenterModule module) {
        this.module = module;
    }

    @Override
    public VipContract.View get() {
        return Preconditions.checkNotNull(
                module.provideContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VipContract.View> create(VipPresenterModule module) {
        return new VipPresenterModule_ProvideContractViewFactory(module);
    }
}
