/*
 * Supplies ZenneLinContract.View by asking ZenneLinPresenterModule on each get. If the module
 * returns null, get throws NullPointerException with the message shown instead of passing null to
 * the presenter.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZenneLinPresenterModule_ProvideExchangeContractViewFactory implements Factory<ZenneLinContract.View> {
    private final ZenneLinPresenterModule module;

    public ZenneLinPresenterModule_ProvideExchangeContractViewFactory(ZenneLinPresenterModule module) {
        this.module = module;
    }

    public static Factory<ZenneLinContract.View> create(ZenneLinPresenterModule module) {
        return new ZenneLinPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    @Override
    public ZenneLinContract.View get() {
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
