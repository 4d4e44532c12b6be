/*
 * Creates TangoStytlePresenter instances: get builds a new presenter around the provided view and
 * then runs its members injector. No instance is cached, so every get returns a different
 * presenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoStytlePresenter_Factory implements Factory<TangoStytlePresenter> {
    private final MembersInjector<TangoStytlePresenter> tangoStytlePresenterMembersInjector;
    private final Provider<TangoStytleContract.View> rootViewProvider;

    public TangoStytlePresenter_Factory(MembersInjector<TangoStytlePresenter> tangoStytlePresenterMembersInjector, Provider<TangoStytleContract.View> rootViewProvider){
        this.tangoStytlePresenterMembersInjector = tangoStytlePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<TangoStytlePresenter> create(MembersInjector<TangoStytlePresenter> tangoStytlePresenterMembersInjector, Provider<TangoStytleContract.View> rootViewProvider){
        return new TangoStytlePresenter_Factory(tangoStytlePresenterMembersInjector, rootViewProvider);
    }

    @Override
    public TangoStytlePresenter get() {

        // Members such as Application and the repository are injected only after the constructor
        // returns, so the constructor cannot use them. MembersInjectors.injectMembers returns the
        // same instance it was given.
        return MembersInjectors.injectMembers(tangoStytlePresenterMembersInjector, new TangoStytlePresenter(rootViewProvider.get()));
    }
}
