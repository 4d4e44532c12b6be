/*
 * Wraps the module's view method as a Dagger Factory. Each get call asks the module again, so
 * every result is the single view the module was built with.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartHomeAdvertPresenterModule_ProvideExchangeContractViewFactory implements Factory<StartHomeAdvertContract.View> {

    private final StartHomeAdvertPresenterModule module;

    public StartHomeAdvertPresenterModule_ProvideExchangeContractViewFactory(StartHomeAdvertPresenterModule module) {
        this.module = module;
    }

    public static Factory<StartHomeAdvertContract.View> create(StartHomeAdvertPresenterModule module) {
        return new StartHomeAdvertPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get applies.
     */
    public static StartHomeAdvertContract.View proxyProvideExchangeContractView(StartHomeAdvertPresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public StartHomeAdvertContract.View get() {
        // A null view from the module throws a NullPointerException with this message instead of
        // reaching the presenter.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
