/*
 * Creates a fresh TangoChordEditPresenter on each get(). The view provider supplies the
 * constructor argument, and the members injector then fills the inherited fields before the
 * presenter is returned. The component uses this factory as the presenter provider behind activity
 * injection.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoChordEditPresenter_Factory implements Factory<TangoChordEditPresenter> {
    private final MembersInjector<TangoChordEditPresenter> tangoChordEditPresenterMembersInjector;

    private final Provider<TangoChordEditContract.View> rootViewProvider;

    public TangoChordEditPresenter_Factory(
            MembersInjector<TangoChordEditPresenter> tangoChordEditPresenterMembersInjector,
            Provider<TangoChordEditContract.View> rootViewProvider) {
        this.tangoChordEditPresenterMembersInjector = tangoChordEditPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TangoChordEditPresenter get() {
        // The view provider is called first, and a failure there stops construction. Injection can
        // only run on the finished object, and the injected instance itself is what get() returns.
        return MembersInjectors.injectMembers(
                tangoChordEditPresenterMembersInjector,
                new TangoChordEditPresenter(rootViewProvider.get()));
    }

    public static Factory<TangoChordEditPresenter> create(
            MembersInjector<TangoChordEditPresenter> tangoChordEditPresenterMembersInjector,
            Provider<TangoChordEditContract.View> rootViewProvider) {
        return new TangoChordEditPresenter_Factory(
                tangoChordEditPresenterMembersInjector, rootViewProvider);
    }
}
