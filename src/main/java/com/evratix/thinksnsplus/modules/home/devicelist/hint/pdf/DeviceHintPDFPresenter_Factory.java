/*
 * Creates DeviceHintPDFPresenter instances. Each get builds a new presenter from the current view,
 * then runs the members injector on it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceHintPDFPresenter_Factory implements Factory<DeviceHintPDFPresenter> {
    private final MembersInjector<DeviceHintPDFPresenter> deviceHintPDFPresenterMembersInjector;

    private final Provider<DeviceHintPDFContract.View> rootViewProvider;

    public DeviceHintPDFPresenter_Factory(MembersInjector<DeviceHintPDFPresenter> deviceHintPDFPresenterMembersInjector,
                                          Provider<DeviceHintPDFContract.View> rootViewProvider) {
        this.deviceHintPDFPresenterMembersInjector = deviceHintPDFPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<DeviceHintPDFPresenter> create(MembersInjector<DeviceHintPDFPresenter> deviceHintPDFPresenterMembersInjector,
                                                         Provider<DeviceHintPDFContract.View> rootViewProvider) {
        return new DeviceHintPDFPresenter_Factory(deviceHintPDFPresenterMembersInjector, rootViewProvider);
    }

    public DeviceHintPDFPresenter get() {
        // The constructor runs first with only the view; the context and repository fields are
        // filled afterwards, so the constructor cannot use them. Each call returns a new
        // presenter.
        return MembersInjectors.injectMembers(this.deviceHintPDFPresenterMembersInjector, new DeviceHintPDFPresenter(this.rootViewProvider.get()));
    }
}
