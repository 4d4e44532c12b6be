/*
 * Supplies the view from a DeviceHintPDFPresenterModule. get asks the module on each call and
 * turns a null view into a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceHintPDFPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeviceHintPDFContract.View> {
    private final DeviceHintPDFPresenterModule module;

    public DeviceHintPDFPresenterModule_ProvideExchangeContractViewFactory(DeviceHintPDFPresenterModule module) {
        this.module = module;
    }

    public static Factory<DeviceHintPDFContract.View> create(DeviceHintPDFPresenterModule module) {
        return new DeviceHintPDFPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public DeviceHintPDFContract.View get() {
        return Preconditions.checkNotNull(this.module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Unlike get, this static path returns the module's view without the not-null check.
     */
    public static DeviceHintPDFContract.View proxyProvideExchangeContractView(DeviceHintPDFPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
