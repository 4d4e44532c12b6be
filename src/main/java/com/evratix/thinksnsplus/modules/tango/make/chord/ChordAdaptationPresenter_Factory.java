/*
 * Dagger factory that builds a new ChordAdaptationPresenter on every get call. It first takes the
 * view from the root view provider and passes it to the constructor. It then runs the members
 * injector on the new object, so field injection always follows construction.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChordAdaptationPresenter_Factory implements Factory<ChordAdaptationPresenter> {
    private final MembersInjector<ChordAdaptationPresenter> chordAdaptationPresenterMembersInjector;

    private final Provider<ChordAdaptationContract.View> rootViewProvider;

    public ChordAdaptationPresenter_Factory(
            MembersInjector<ChordAdaptationPresenter> chordAdaptationPresenterMembersInjector,
            Provider<ChordAdaptationContract.View> rootViewProvider) {
        this.chordAdaptationPresenterMembersInjector = chordAdaptationPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ChordAdaptationPresenter get() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance, so get returns the presenter with its fields already injected.
        return MembersInjectors.injectMembers(
                chordAdaptationPresenterMembersInjector,
                new ChordAdaptationPresenter(
                        rootViewProvider.get()
                )
        );
    }

    public static Factory<ChordAdaptationPresenter> create(
            MembersInjector<ChordAdaptationPresenter> chordAdaptationPresenterMembersInjector,
            Provider<ChordAdaptationContract.View> rootViewProvider) {
        return new ChordAdaptationPresenter_Factory(
                chordAdaptationPresenterMembersInjector, rootViewProvider);
    }
}
