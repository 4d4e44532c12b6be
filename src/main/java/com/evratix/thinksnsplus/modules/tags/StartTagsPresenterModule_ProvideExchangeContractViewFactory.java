/*
 * Supplies the module's view to Dagger. Both get and the static proxy call
 * provideExchangeContractView, but only get rejects a null result.
 */
package com.evratix.thinksnsplus.modules.tags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartTagsPresenterModule_ProvideExchangeContractViewFactory implements Factory<StartTagsContract.View> {
    private final StartTagsPresenterModule module;

    public StartTagsPresenterModule_ProvideExchangeContractViewFactory(StartTagsPresenterModule module) {
        this.module = module;
    }

    @Override
    public StartTagsContract.View get() {
        // A null view from the module throws with this message instead of reaching the presenter.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StartTagsContract.View> create(StartTagsPresenterModule module) {
        return new StartTagsPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link StartTagsPresenterModule#provideExchangeContractView()}.
     */
    public static StartTagsContract.View proxyProvideExchangeContractView(StartTagsPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
