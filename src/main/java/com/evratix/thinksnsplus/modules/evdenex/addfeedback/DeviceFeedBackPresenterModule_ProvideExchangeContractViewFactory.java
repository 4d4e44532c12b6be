/*
 * Dagger factory that obtains the contract view from the module. get rejects a null result, while
 * the static proxy returns the module's value unchecked.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceFeedBackPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeviceFeedBackContract.View> {
    private final DeviceFeedBackPresenterModule module;

    public DeviceFeedBackPresenterModule_ProvideExchangeContractViewFactory(DeviceFeedBackPresenterModule module) {
        this.module = module;
    }

    @Override
    public DeviceFeedBackContract.View get() {
        // If the module was built with a null view, this throws with the given message instead of
        // handing null to the presenter.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceFeedBackContract.View> create(DeviceFeedBackPresenterModule module) {
        return new DeviceFeedBackPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link DeviceFeedBackPresenterModule#provideExchangeContractView()}.
     */
    public static DeviceFeedBackContract.View proxyProvideExchangeContractView(DeviceFeedBackPresenterModule instance) {
        // Calls the provider method directly, with no null check.
        return instance.provideExchangeContractView();
    }
}
