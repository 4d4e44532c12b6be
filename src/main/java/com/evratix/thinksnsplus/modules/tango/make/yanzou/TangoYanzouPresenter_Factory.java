/*
 * Builds a TangoYanzouPresenter on each get. It takes the view from the provider, constructs the
 * presenter with it, and then runs the members injector to fill in the fields the presenter
 * inherits.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoYanzouPresenter_Factory implements Factory<TangoYanzouPresenter> {
    private final MembersInjector<TangoYanzouPresenter> tangoYanzouPresenterMembersInjector;

    private final Provider<TangoYanzouContract.View> rootViewProvider;

    public TangoYanzouPresenter_Factory(
            MembersInjector<TangoYanzouPresenter> tangoYanzouPresenterMembersInjector,
            Provider<TangoYanzouContract.View> rootViewProvider) {
        this.tangoYanzouPresenterMembersInjector = tangoYanzouPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TangoYanzouPresenter get() {
        // Construction must come first because the members injector works on an existing instance,
        // and MembersInjectors.injectMembers runs the injector and returns that same presenter.
        // Nothing is cached, so two calls give two separate presenters.
        return MembersInjectors.injectMembers(tangoYanzouPresenterMembersInjector, new TangoYanzouPresenter(rootViewProvider.get()));
    }

    public static Factory<TangoYanzouPresenter> create(
            MembersInjector<TangoYanzouPresenter> tangoYanzouPresenterMembersInjector,
            Provider<TangoYanzouContract.View> rootViewProvider) {
        return new TangoYanzouPresenter_Factory(tangoYanzouPresenterMembersInjector, rootViewProvider);
    }
}
