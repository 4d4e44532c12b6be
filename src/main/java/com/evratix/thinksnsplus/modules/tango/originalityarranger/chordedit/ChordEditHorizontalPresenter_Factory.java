/*
 * Builds presenters for this screen in two steps. get takes a view from rootViewProvider and
 * constructs a new ChordEditHorizontalPresenter with it. It then runs the members injector on the
 * new object and returns it, so each call yields a fresh, fully injected presenter. create only
 * wraps the two collaborators.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChordEditHorizontalPresenter_Factory implements Factory<ChordEditHorizontalPresenter> {
    private final MembersInjector<ChordEditHorizontalPresenter> chordEditHorizontalPresenterMembersInjector;
    private final Provider<ChordEditHorizontalContract.View> rootViewProvider;

    public ChordEditHorizontalPresenter_Factory(MembersInjector<ChordEditHorizontalPresenter> chordEditHorizontalPresenterMembersInjector, Provider<ChordEditHorizontalContract.View> rootViewProvider) {
        this.chordEditHorizontalPresenterMembersInjector = chordEditHorizontalPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ChordEditHorizontalPresenter get() {
        // Construction comes before injection, so the fields the injector sets are still unset
        // while the presenter's constructor runs.
        return MembersInjectors.injectMembers(chordEditHorizontalPresenterMembersInjector, new ChordEditHorizontalPresenter(rootViewProvider.get()));
    }

    public static Factory<ChordEditHorizontalPresenter> create(MembersInjector<ChordEditHorizontalPresenter> chordEditHorizontalPresenterMembersInjector, Provider<ChordEditHorizontalContract.View> rootViewProvider) {
        return new ChordEditHorizontalPresenter_Factory(chordEditHorizontalPresenterMembersInjector, rootViewProvider);
    }
}
