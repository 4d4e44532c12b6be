/*
 * Dagger factory that builds a DeviceSettingPresenter. Each get constructs a presenter from the
 * current view provider, then runs the members injector over it to fill its inherited fields.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceSettingPresenter_Factory implements Factory<DeviceSettingPresenter> {
    private final MembersInjector<DeviceSettingPresenter> deviceSettingPresenterMembersInjector;
    private final Provider<DeviceSettingContract.View> rootViewProvider;

    public DeviceSettingPresenter_Factory(MembersInjector<DeviceSettingPresenter> deviceSettingPresenterMembersInjector, Provider<DeviceSettingContract.View> rootViewProvider) {
        this.deviceSettingPresenterMembersInjector = deviceSettingPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DeviceSettingPresenter get() {
        // Constructor injection comes before member injection, so the inherited fields are still
        // unset while the constructor runs. injectMembers hands back the same instance it filled.
        return MembersInjectors.injectMembers(this.deviceSettingPresenterMembersInjector,
                new DeviceSettingPresenter(this.rootViewProvider.get()));
    }

    /**
     * Static entry point a component uses to wire this factory to its members injector and view
     * provider.
     */
    public static Factory<DeviceSettingPresenter> create(MembersInjector<DeviceSettingPresenter> deviceSettingPresenterMembersInjector, Provider<DeviceSettingContract.View> rootViewProvider) {
        return new DeviceSettingPresenter_Factory(deviceSettingPresenterMembersInjector, rootViewProvider);
    }
}
