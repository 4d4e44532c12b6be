/*
 * Builds TangoSerachPresenter instances for the dependency graph. get() asks rootViewProvider for
 * the view, constructs the presenter with it, and passes the new object to the members injector so
 * its remaining fields are filled before it is returned. create() is a static shortcut to the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoSerachPresenter_Factory implements Factory<TangoSerachPresenter> {
    private final MembersInjector<TangoSerachPresenter> tangoSerachPresenterMembersInjector;
    private final Provider<TangoSerachContract.View> rootViewProvider;

    public TangoSerachPresenter_Factory(
            MembersInjector<TangoSerachPresenter> tangoSerachPresenterMembersInjector,
            Provider<TangoSerachContract.View> rootViewProvider) {
        this.tangoSerachPresenterMembersInjector =
                tangoSerachPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TangoSerachPresenter get() {
        // Construction has to come first because the members injector works on an existing
        // instance. The value returned is that same presenter after injection.
        return MembersInjectors.injectMembers(
                tangoSerachPresenterMembersInjector,
                new TangoSerachPresenter(rootViewProvider.get()));
    }

    public static Factory<TangoSerachPresenter> create(
            MembersInjector<TangoSerachPresenter> tangoSerachPresenterMembersInjector,
            Provider<TangoSerachContract.View> rootViewProvider) {
        return new TangoSerachPresenter_Factory(
                tangoSerachPresenterMembersInjector, rootViewProvider);
    }
}
