/*
 * Builds a new MIDIMuSicPlayPresenter on every get(). It passes the view from rootViewProvider to
 * the constructor, then runs the members injector on the new instance so the context and
 * repository are set before the presenter is returned. Nothing is cached, so each call gives a
 * separate presenter. create is a static shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MIDIMuSicPlayPresenter_Factory implements Factory<MIDIMuSicPlayPresenter> {
    private final MembersInjector<MIDIMuSicPlayPresenter> mIDIMuSicPlayPresenterMembersInjector;
    private final Provider<MIDIMuSicPlayContract.View> rootViewProvider;

    public MIDIMuSicPlayPresenter_Factory(MembersInjector<MIDIMuSicPlayPresenter> mIDIMuSicPlayPresenterMembersInjector, Provider<MIDIMuSicPlayContract.View> rootViewProvider) {
        this.mIDIMuSicPlayPresenterMembersInjector = mIDIMuSicPlayPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MIDIMuSicPlayPresenter get() {
        return MembersInjectors.injectMembers(mIDIMuSicPlayPresenterMembersInjector,
                new MIDIMuSicPlayPresenter(rootViewProvider.get()));
    }

    public static Factory<MIDIMuSicPlayPresenter> create(MembersInjector<MIDIMuSicPlayPresenter> mIDIMuSicPlayPresenterMembersInjector, Provider<MIDIMuSicPlayContract.View> rootViewProvider) {
        return new MIDIMuSicPlayPresenter_Factory(mIDIMuSicPlayPresenterMembersInjector, rootViewProvider);
    }
}
