/*
 * Dagger factory that supplies BigPhotoContract.View by calling the module's provide method on
 * each get, and rejects a null result. create builds a factory for a given module. The static
 * proxy calls the provide method directly, without the null check.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BigPhotoPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<BigPhotoContract.View> {
    private final BigPhotoPresenterModule module;

    public BigPhotoPresenterModule_ProvideExchangeContractViewFactory(
            BigPhotoPresenterModule module) {
        this.module = module;
    }

    @Override
    public BigPhotoContract.View get() {
        // A null view from the module throws here, so it never reaches the presenter constructor.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BigPhotoContract.View> create(BigPhotoPresenterModule module) {
        return new BigPhotoPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link BigPhotoPresenterModule#provideExchangeContractView()}.
     */
    public static BigPhotoContract.View proxyProvideExchangeContractView(
            BigPhotoPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
