/*
 * Builds a TangoMultiTrackPresenter in two steps: it takes the view from its provider and
 * constructs the presenter with it, then runs the members injector over the new instance. Because
 * field injection always follows construction, the base presenter's injected fields are still
 * unset while the constructor runs.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMultiTrackPresenter_Factory implements Factory<TangoMultiTrackPresenter> {
    private final MembersInjector<TangoMultiTrackPresenter> tangoMultiTrackPresenterMembersInjector;

    private final Provider<TangoMultiTrackContract.View> rootViewProvider;

    public TangoMultiTrackPresenter_Factory(MembersInjector<TangoMultiTrackPresenter> tangoMultiTrackPresenterMembersInjector, Provider<TangoMultiTrackContract.View> rootViewProvider) {
        this.tangoMultiTrackPresenterMembersInjector = tangoMultiTrackPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TangoMultiTrackPresenter get() {
        // Each call builds a new presenter and asks the provider for the view again.
        return MembersInjectors.injectMembers(tangoMultiTrackPresenterMembersInjector, new TangoMultiTrackPresenter(rootViewProvider.get()));
    }

    public static Factory<TangoMultiTrackPresenter> create(MembersInjector<TangoMultiTrackPresenter> tangoMultiTrackPresenterMembersInjector, Provider<TangoMultiTrackContract.View> rootViewProvider) {
        return new TangoMultiTrackPresenter_Factory(tangoMultiTrackPresenterMembersInjector, rootViewProvider);
    }
}
