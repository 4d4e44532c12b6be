/*
 * Dagger factory that builds a new ChordChangePresenter on each get. It takes the view from the
 * provider and then fills the presenter's inherited fields with the members injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChordChangePresenter_Factory implements Factory<ChordChangePresenter> {
    private final MembersInjector<ChordChangePresenter> chordChangePresenterMembersInjector;
    private final Provider<ChordChangeContract.View> rootViewProvider;

    public ChordChangePresenter_Factory(MembersInjector<ChordChangePresenter> chordChangePresenterMembersInjector, Provider<ChordChangeContract.View> rootViewProvider) {
        this.chordChangePresenterMembersInjector = chordChangePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ChordChangePresenter get() {
        // Order matters: the constructor runs first with only the view, so fields injected
        // afterwards, such as the context and repository, are not yet set inside the constructor.
        return MembersInjectors.injectMembers(this.chordChangePresenterMembersInjector, new ChordChangePresenter(this.rootViewProvider.get()));
    }

    public static Factory<ChordChangePresenter> create(MembersInjector<ChordChangePresenter> chordChangePresenterMembersInjector, Provider<ChordChangeContract.View> rootViewProvider) {
        return new ChordChangePresenter_Factory(chordChangePresenterMembersInjector, rootViewProvider);
    }
}
