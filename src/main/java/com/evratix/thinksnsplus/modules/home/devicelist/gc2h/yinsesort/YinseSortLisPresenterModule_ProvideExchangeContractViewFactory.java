/*
 * Supplies YinseSortLisContract.View to Dagger by calling the module's provider method on every
 * get, with no caching. create wraps a given module, and the static proxy calls the method
 * directly, skipping the null check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YinseSortLisPresenterModule_ProvideExchangeContractViewFactory implements Factory<YinseSortLisContract.View> {
    private final YinseSortLisPresenterModule module;

    public YinseSortLisPresenterModule_ProvideExchangeContractViewFactory(YinseSortLisPresenterModule module) {
        this.module = module;
    }

    @Override
    public YinseSortLisContract.View get() {
        // A module built with a null view makes this throw NullPointerException with the message
        // shown.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<YinseSortLisContract.View> create(YinseSortLisPresenterModule module) {
        return new YinseSortLisPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static YinseSortLisContract.View proxyProvideExchangeContractView(YinseSortLisPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
