/*
 * Creates settings presenters: each get() takes a view from rootViewProvider, constructs a new
 * presenter with it, runs the members injector on it and returns it. Nothing caches the result, so
 * every get() yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceApx2SettingPresenter_Factory implements Factory<DeviceApx2SettingPresenter> {
    private final MembersInjector<DeviceApx2SettingPresenter> deviceApx2SettingPresenterMembersInjector;
    private final Provider<DeviceApx2SettingContract.View> rootViewProvider;
    public DeviceApx2SettingPresenter_Factory(MembersInjector<DeviceApx2SettingPresenter> deviceApx2SettingPresenterMembersInjector,Provider<DeviceApx2SettingContract.View> rootViewProvider){
        this.deviceApx2SettingPresenterMembersInjector = deviceApx2SettingPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DeviceApx2SettingPresenter get(){
        // The constructor runs first so the view is in place before fields are injected;
        // MembersInjectors.injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(this.deviceApx2SettingPresenterMembersInjector, new DeviceApx2SettingPresenter(this.rootViewProvider.get()));
    }

    public static Factory<DeviceApx2SettingPresenter> create(MembersInjector<DeviceApx2SettingPresenter> deviceApx2SettingPresenterMembersInjector,Provider<DeviceApx2SettingContract.View> rootViewProvider){
        return new DeviceApx2SettingPresenter_Factory(deviceApx2SettingPresenterMembersInjector, rootViewProvider);
    }
}
