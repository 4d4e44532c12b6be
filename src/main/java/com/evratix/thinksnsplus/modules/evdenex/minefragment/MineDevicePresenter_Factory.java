/*
 * Builds a fresh MineDevicePresenter on each get. The View comes from rootViewProvider and the
 * constructor runs; then the member injector sets the inherited fields, and
 * MembersInjectors.injectMembers returns that same instance.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineDevicePresenter_Factory implements Factory<MineDevicePresenter> {
    private final MembersInjector<MineDevicePresenter> mineDevicePresenterMembersInjector;
    private final Provider<MineDeviceContract.View> rootViewProvider;

    public MineDevicePresenter_Factory(
            MembersInjector<MineDevicePresenter> mineDevicePresenterMembersInjector,
            Provider<MineDeviceContract.View> rootViewProvider) {
        this.mineDevicePresenterMembersInjector = mineDevicePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MineDevicePresenter get() {
        // Because fields are set after construction, the constructor cannot rely on the context or
        // repository; only the View is available to it.
        return MembersInjectors.injectMembers(mineDevicePresenterMembersInjector, new MineDevicePresenter(rootViewProvider.get()));
    }

    public static Factory<MineDevicePresenter> create(
            MembersInjector<MineDevicePresenter> mineDevicePresenterMembersInjector,
            Provider<MineDeviceContract.View> rootViewProvider) {
        return new MineDevicePresenter_Factory(mineDevicePresenterMembersInjector, rootViewProvider);
    }
}
