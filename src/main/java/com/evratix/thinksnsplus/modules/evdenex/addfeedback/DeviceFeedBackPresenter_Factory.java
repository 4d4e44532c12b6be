/*
 * Dagger factory for the presenter. Each get builds a new presenter from the view supplied by the
 * provider and then runs member injection on it. The constructor has to run before the injector
 * can fill fields on the instance, and the view is fetched anew on every call.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceFeedBackPresenter_Factory implements Factory<DeviceFeedBackPresenter> {

    private final MembersInjector<DeviceFeedBackPresenter> deviceFeedBackPresenterMembersInjector;

    private final Provider<DeviceFeedBackContract.View> rootViewProvider;

    public DeviceFeedBackPresenter_Factory(MembersInjector<DeviceFeedBackPresenter> deviceFeedBackPresenterMembersInjector,
                                          Provider<DeviceFeedBackContract.View> rootViewProvider) {
        this.deviceFeedBackPresenterMembersInjector = deviceFeedBackPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DeviceFeedBackPresenter get() {
        // The presenter is constructed with the view first, and then the inherited fields are
        // filled in before the instance is returned.
        return MembersInjectors.injectMembers(deviceFeedBackPresenterMembersInjector, new DeviceFeedBackPresenter(rootViewProvider.get()));
    }

    public static Factory<DeviceFeedBackPresenter> create(MembersInjector<DeviceFeedBackPresenter> deviceFeedBackPresenterMembersInjector,
                                                           Provider<DeviceFeedBackContract.View> rootViewProvider) {
        return new DeviceFeedBackPresenter_Factory(deviceFeedBackPresenterMembersInjector, rootViewProvider);
    }
}
