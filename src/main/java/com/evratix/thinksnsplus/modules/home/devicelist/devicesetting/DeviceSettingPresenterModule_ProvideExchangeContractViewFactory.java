/*
 * Dagger factory that supplies the device-setting view by calling the provider method on the
 * module it was built with.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeviceSettingContract.View> {
    private final DeviceSettingPresenterModule module;

    public DeviceSettingPresenterModule_ProvideExchangeContractViewFactory(DeviceSettingPresenterModule module) {
        this.module = module;
    }

    @Override
    public DeviceSettingContract.View get() {
        // If the module hands back null, this fails with a NullPointerException carrying the
        // message, so null never reaches the presenter.
        return Preconditions.checkNotNull(this.module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceSettingContract.View> create(DeviceSettingPresenterModule module) {
        return new DeviceSettingPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Calls the provider method directly on a given module and returns the result without the null
     * check that get applies.
     */
    public static DeviceSettingContract.View proxyProvideExchangeContractView(DeviceSettingPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
