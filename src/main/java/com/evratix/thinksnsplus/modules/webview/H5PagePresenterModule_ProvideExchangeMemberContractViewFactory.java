/*
 * Dagger factory that yields the H5PageContract.View from an H5PagePresenterModule: get calls the
 * module's provide method and rejects a null result, while the static proxy calls the same method
 * with no null check.
 */
package com.evratix.thinksnsplus.modules.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class H5PagePresenterModule_ProvideExchangeMemberContractViewFactory
        implements Factory<H5PageContract.View> {
    private final H5PagePresenterModule module;

    public H5PagePresenterModule_ProvideExchangeMemberContractViewFactory(H5PagePresenterModule module) {
        this.module = module;
    }

    @Override
    public H5PageContract.View get() {
        // A null view from the module fails here with a NullPointerException carrying this
        // message, since the provide method is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideExchangeMemberContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<H5PageContract.View> create(H5PagePresenterModule module) {
        return new H5PagePresenterModule_ProvideExchangeMemberContractViewFactory(module);
    }

    /**
     * Proxies {@link H5PagePresenterModule#provideExchangeMemberContractView()}.
     */
    public static H5PageContract.View proxyProvideExchangeMemberContractView(
            H5PagePresenterModule instance) {
        return instance.provideExchangeMemberContractView();
    }
}
