/*
 * Builds a RockerPresenter on each get call by taking the view from the provider and passing it to
 * the constructor. It then runs the members injector on the new object before returning it.
 * Nothing is stored between calls, so every call yields a distinct presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RockerPresenter_Factory implements Factory<RockerPresenter> {
    private final MembersInjector<RockerPresenter> rockerPresenterMembersInjector;

    private final Provider<RockerContract.View> rootViewProvider;

    public RockerPresenter_Factory(MembersInjector<RockerPresenter> rockerPresenterMembersInjector, Provider<RockerContract.View> rootViewProvider) {
        this.rockerPresenterMembersInjector = rockerPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public RockerPresenter get() {
        // Constructor injection runs first and field injection second, so the constructor cannot
        // yet see the fields the injector sets.
        return MembersInjectors.injectMembers(rockerPresenterMembersInjector, (new RockerPresenter(rootViewProvider.get())));
    }

    public static Factory<RockerPresenter> create(MembersInjector<RockerPresenter> rockerPresenterMembersInjector, Provider<RockerContract.View> rootViewProvider) {
        return new RockerPresenter_Factory(rockerPresenterMembersInjector, rootViewProvider);
    }

}
