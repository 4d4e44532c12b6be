/*
 * Lets the dependency graph obtain the portfolio view from a PortfolioPresenterModule. The view
 * can come from a Factory whose get asks the module on each call, or from the static proxy method.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortfolioPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<PortfolioContract.View> {
    private final PortfolioPresenterModule module;

    public PortfolioPresenterModule_ProvideExchangeContractViewFactory(
            PortfolioPresenterModule module) {
        this.module = module;
    }

    @Override
    public PortfolioContract.View get() {
        // checkNotNull throws with this message if the module returns null, so a module built with
        // a null view fails here, when the view is looked up.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PortfolioContract.View> create(PortfolioPresenterModule module) {
        return new PortfolioPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static PortfolioContract.View proxyProvideExchangeContractView(PortfolioPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
