/*
 * Creates MetronomePresenter instances for the component. Every get() builds a new presenter
 * around the view the provider currently returns, runs the members injector on it, and returns
 * that same object.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MetronomePresenter_Factory implements Factory<MetronomePresenter> {
    private final MembersInjector<MetronomePresenter> metronomePresenterMembersInjector;
    private final Provider<MetronomeContract.View> rootViewProvider;

    public MetronomePresenter_Factory(MembersInjector<MetronomePresenter> metronomePresenterMembersInjector, Provider<MetronomeContract.View> rootViewProvider) {
        this.metronomePresenterMembersInjector = metronomePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<MetronomePresenter> create(MembersInjector<MetronomePresenter> metronomePresenterMembersInjector, Provider<MetronomeContract.View> rootViewProvider) {
        return new MetronomePresenter_Factory(metronomePresenterMembersInjector, rootViewProvider);
    }

    @Override
    public MetronomePresenter get() {
        // The constructor runs before injection, so the constructor and super(rootView) run before
        // the context and repository fields are filled in.
        return MembersInjectors.injectMembers(metronomePresenterMembersInjector, new MetronomePresenter(rootViewProvider.get()));
    }
}
