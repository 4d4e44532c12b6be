/*
 * Dagger Factory that supplies ConfigNetWorkContract.View by calling the module's provider method
 * on each get(), with no caching.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ConfigNetWorkPresenterModule_ProvideExchangeContractViewFactory implements Factory<ConfigNetWorkContract.View> {
    private final ConfigNetWorkPresenterModule module;

    public ConfigNetWorkPresenterModule_ProvideExchangeContractViewFactory(ConfigNetWorkPresenterModule module) {
        this.module = module;
    }

    @Override
    public ConfigNetWorkContract.View get() {
        // A null view from the module fails here with this message instead of reaching the
        // presenter's constructor.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfigNetWorkContract.View> create(ConfigNetWorkPresenterModule module) {
        return new ConfigNetWorkPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    // Calls the module directly, without the null check that get() applies.
    public static ConfigNetWorkContract.View proxyProvideExchangeContractView(ConfigNetWorkPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
