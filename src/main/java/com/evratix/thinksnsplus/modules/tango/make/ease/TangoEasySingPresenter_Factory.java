/*
 * Dagger factory that builds a TangoEasySingPresenter: get pulls the view from rootViewProvider,
 * constructs the presenter with it, then runs the members injector on the new object.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoEasySingPresenter_Factory implements
        Factory<TangoEasySingPresenter> {
    private final MembersInjector<TangoEasySingPresenter> tangoEasySingPresenterMembersInjector;
    private final Provider<TangoEasySingContract.View>
            rootViewProvider;

    public TangoEasySingPresenter_Factory
            (MembersInjector<TangoEasySingPresenter> tangoEasySingPresenterMembersInjector,
             Provider<TangoEasySingContract.View> rootViewProvider) {
        this.tangoEasySingPresenterMembersInjector =
                tangoEasySingPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<TangoEasySingPresenter> create(
            MembersInjector<TangoEasySingPresenter> tangoEasySingPresenterMembersInjector,
            Provider<TangoEasySingContract.View> rootViewProvider) {
        return new TangoEasySingPresenter_Factory(tangoEasySingPresenterMembersInjector,
                rootViewProvider);
    }

    @Override
    public TangoEasySingPresenter get() {
        // Every call creates a fresh presenter, and because injection happens only after the
        // constructor returns, injected base-class fields are still unset while the constructor
        // runs.
        return MembersInjectors.injectMembers(tangoEasySingPresenterMembersInjector,
                new TangoEasySingPresenter(rootViewProvider.get()));
    }
}
