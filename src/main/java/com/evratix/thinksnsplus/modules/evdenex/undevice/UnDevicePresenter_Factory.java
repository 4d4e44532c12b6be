/*
 * Builds presenters in two steps. get first constructs a new UnDevicePresenter with a view taken
 * from the view provider. It then runs the members injector over it, so the base-class fields are
 * filled before the presenter is returned. Each get call makes a fresh presenter, and none is kept
 * here.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UnDevicePresenter_Factory implements Factory<UnDevicePresenter> {
    private final MembersInjector<UnDevicePresenter> unDevicePresenterMembersInjector;
    private final Provider<UnDeviceContract.View> rootViewProvider;

    public UnDevicePresenter_Factory(MembersInjector<UnDevicePresenter> unDevicePresenterMembersInjector, Provider<UnDeviceContract.View> rootViewProvider) {
        this.unDevicePresenterMembersInjector = unDevicePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<UnDevicePresenter> create(MembersInjector<UnDevicePresenter> unDevicePresenterMembersInjector, Provider<UnDeviceContract.View> rootViewProvider) {
        return new UnDevicePresenter_Factory(unDevicePresenterMembersInjector, rootViewProvider);
    }

    @Override
    public UnDevicePresenter get() {
        return MembersInjectors.injectMembers(unDevicePresenterMembersInjector, new UnDevicePresenter(rootViewProvider.get()));
    }
}
