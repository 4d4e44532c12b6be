/*
 * Turns the module's provideExchangeContractView into a Factory, adding a null check on the way
 * out.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the module's view to JoinDrarolioPresenter.
 */
public final class JoinDrarolioPresenterModule_ProvideExchangeContractViewFactory implements Factory<JoinDrarolioContract.View> {
    private final JoinDrarolioPresenterModule module;

    public JoinDrarolioPresenterModule_ProvideExchangeContractViewFactory(JoinDrarolioPresenterModule module) {
        this.module = module;
    }

    @Override
    public JoinDrarolioContract.View get() {
        // A null view is caught here on each get(), not when the factory is created, so a module
        // built with null fails only once a presenter is requested.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JoinDrarolioContract.View> create(JoinDrarolioPresenterModule module) {
        return new JoinDrarolioPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link JoinDrarolioPresenterModule#provideExchangeContractView()}.
     */
    public static JoinDrarolioContract.View proxyProvideExchangeContractView(JoinDrarolioPresenterModule instance) {
        // Unlike get(), this calls the module directly without the null check, so a null view is
        // returned as is.
        return instance.provideExchangeContractView();
    }
}
