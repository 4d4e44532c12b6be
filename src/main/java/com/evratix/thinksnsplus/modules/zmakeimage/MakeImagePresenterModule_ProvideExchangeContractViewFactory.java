/*
 * Factory that exposes MakeImagePresenterModule's view as a Dagger provider: get delegates to the
 * module and refuses a null view, while the static proxy calls the module directly with no check.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeImagePresenterModule_ProvideExchangeContractViewFactory
        implements Factory<MakeImageContract.View> {
    private final MakeImagePresenterModule module;

    public MakeImagePresenterModule_ProvideExchangeContractViewFactory(
            MakeImagePresenterModule module) {
        this.module = module;
    }

    @Override
    public MakeImageContract.View get() {
        // Because a null view throws here, a module built with a null view fails only when the
        // presenter is first requested, not when the module is built.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MakeImageContract.View> create(
            MakeImagePresenterModule module) {
        return new MakeImagePresenterModule_ProvideExchangeContractViewFactory(module);
    }
    public static MakeImageContract.View proxyProvideExchangeContractView(
            MakeImagePresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
