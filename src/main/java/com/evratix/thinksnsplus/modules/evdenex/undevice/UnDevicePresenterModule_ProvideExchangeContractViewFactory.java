/*
 * Dagger factory that exposes the module's stored view as a provider. Each get call asks the
 * module again and throws a NullPointerException if the result is null. The static proxy calls the
 * module directly and skips that null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnDevicePresenterModule_ProvideExchangeContractViewFactory implements Factory<UnDeviceContract.View> {
    private final UnDevicePresenterModule module;

    public UnDevicePresenterModule_ProvideExchangeContractViewFactory(UnDevicePresenterModule module) {
        this.module = module;
    }

    public static Factory<UnDeviceContract.View> create(UnDevicePresenterModule module) {
        return new UnDevicePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static UnDeviceContract.View proxyProvideExchangeContractView(UnDevicePresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public UnDeviceContract.View get() {
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
