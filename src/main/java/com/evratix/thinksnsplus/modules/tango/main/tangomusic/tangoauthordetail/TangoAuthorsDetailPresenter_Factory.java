/*
 * Builds a presenter on each get call: it takes the view from the provider, runs the constructor,
 * then applies member injection to the new object.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoAuthorsDetailPresenter_Factory implements Factory<TangoAuthorsDetailPresenter> {
    private final MembersInjector<TangoAuthorsDetailPresenter> tangoAuthorsDetailPresenterMembersInjector;
    private final Provider<TangoAuthorsDetailContract.View> rootViewProvider;

    public TangoAuthorsDetailPresenter_Factory(
            MembersInjector<TangoAuthorsDetailPresenter> tangoAuthorsDetailPresenterMembersInjector,
            Provider<TangoAuthorsDetailContract.View> rootViewProvider) {
        this.tangoAuthorsDetailPresenterMembersInjector = tangoAuthorsDetailPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TangoAuthorsDetailPresenter get() {
        // Members are injected only after the constructor returns, so fields filled by the
        // injector are still unset inside the constructor. Each call yields a fresh presenter;
        // nothing is cached here.
        return MembersInjectors.injectMembers(tangoAuthorsDetailPresenterMembersInjector, new TangoAuthorsDetailPresenter(rootViewProvider.get()));
    }

    public static Factory<TangoAuthorsDetailPresenter> create(
            MembersInjector<TangoAuthorsDetailPresenter> tangoAuthorsDetailPresenterMembersInjector,
            Provider<TangoAuthorsDetailContract.View> rootViewProvider) {
        // Static entry point used to wire the factory with its two dependencies.
        return new TangoAuthorsDetailPresenter_Factory(tangoAuthorsDetailPresenterMembersInjector, rootViewProvider);
    }
}
