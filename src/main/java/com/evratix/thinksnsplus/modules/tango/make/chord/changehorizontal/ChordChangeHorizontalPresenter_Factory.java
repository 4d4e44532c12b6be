/*
 * Builds a new ChordChangeHorizontalPresenter on every get() by asking the view provider for the
 * view, passing it to the constructor, and then running the members injector on the new object.
 * Nothing is cached, so each call returns a separate presenter with its own injected members.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChordChangeHorizontalPresenter_Factory implements Factory<ChordChangeHorizontalPresenter> {
    private final MembersInjector<ChordChangeHorizontalPresenter>
            chordChangeHorizontalPresenterMembersInjector;

    private final Provider<ChordChangeHorizontalContract.View> rootViewProvider;

    public ChordChangeHorizontalPresenter_Factory(
            MembersInjector<ChordChangeHorizontalPresenter> chordChangeHorizontalPresenterMembersInjector,
            Provider<ChordChangeHorizontalContract.View> rootViewProvider) {
        this.chordChangeHorizontalPresenterMembersInjector = chordChangeHorizontalPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ChordChangeHorizontalPresenter get() {
        // The presenter must be constructed before injection because injectMembers fills fields of
        // an object that already exists. MembersInjectors.injectMembers hands back that same
        // instance once injection is done.
        return MembersInjectors.injectMembers(
                chordChangeHorizontalPresenterMembersInjector,
                new ChordChangeHorizontalPresenter(rootViewProvider.get()));
    }

    public static Factory<ChordChangeHorizontalPresenter> create(
            MembersInjector<ChordChangeHorizontalPresenter> chordChangeHorizontalPresenterMembersInjector,
            Provider<ChordChangeHorizontalContract.View> rootViewProvider) {
        return new ChordChangeHorizontalPresenter_Factory(
                chordChangeHorizontalPresenterMembersInjector, rootViewProvider);
    }
}
