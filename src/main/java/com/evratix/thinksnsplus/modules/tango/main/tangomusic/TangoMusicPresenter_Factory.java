/*
 * Produces a new TangoMusicPresenter on each get(). The view comes from rootViewProvider and the
 * presenter is constructed with it. The members injector then fills the inherited fields, and the
 * same instance is returned. DaggerTangoMusicComponent builds this factory through create() and
 * passes it to the activity injector.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMusicPresenter_Factory implements Factory<TangoMusicPresenter> {
    private final MembersInjector<TangoMusicPresenter> tangoMusicPresenterMembersInjector;
    private final Provider<TangoMusicContract.View> rootViewProvider;

    public TangoMusicPresenter_Factory(
            MembersInjector<TangoMusicPresenter> tangoMusicPresenterMembersInjector,
            Provider<TangoMusicContract.View> rootViewProvider) {
        this.tangoMusicPresenterMembersInjector =
                tangoMusicPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TangoMusicPresenter get() {
        // The view provider is read on every call, so in this component each presenter gets the
        // view held by TangoMusicPresenterModule.
        return MembersInjectors.injectMembers(
                tangoMusicPresenterMembersInjector,
                new TangoMusicPresenter(rootViewProvider.get()));
    }

    public static Factory<TangoMusicPresenter> create(
            MembersInjector<TangoMusicPresenter> tangoMusicPresenterMembersInjector,
            Provider<TangoMusicContract.View> rootViewProvider) {
        return new TangoMusicPresenter_Factory(
                tangoMusicPresenterMembersInjector, rootViewProvider);
    }
}
