/*
 * Supplies the contract view: get() calls the module's provideExchangeContractView each time and
 * throws NullPointerException with the given message on null, while
 * proxyProvideExchangeContractView calls the same method with no null check.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceApx2SettingPresenterModule_ProvideExchangeContractViewFactory implements Factory<DeviceApx2SettingContract.View> {
    private final DeviceApx2SettingPresenterModule module;
    public DeviceApx2SettingPresenterModule_ProvideExchangeContractViewFactory(DeviceApx2SettingPresenterModule module){
        this.module = module;
    }

    @Override
    public DeviceApx2SettingContract.View get(){
        return Preconditions.checkNotNull(this.module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The component calls this once in initialize() with the module from its builder.
     */
    public static Factory<DeviceApx2SettingContract.View> create(DeviceApx2SettingPresenterModule module){
        return new DeviceApx2SettingPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static DeviceApx2SettingContract.View proxyProvideExchangeContractView(DeviceApx2SettingPresenterModule instance){
        return instance.provideExchangeContractView();
    }
}
