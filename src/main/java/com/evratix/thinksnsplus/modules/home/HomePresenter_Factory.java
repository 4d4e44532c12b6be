/*
 * Builds a HomePresenter in two steps: it constructs the presenter with the view from the view
 * provider, then hands it to the members injector to fill its injected fields before returning it.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> homePresenterMembersInjector;
    private final Provider<HomeContract.View> rootViewProvider;

    @Override
    public HomePresenter get() {
        // The view provider is asked again on each get, and injected fields are only set after the
        // constructor has returned, so they are still unset while it runs.
        return MembersInjectors.injectMembers(this.homePresenterMembersInjector, new HomePresenter(this.rootViewProvider.get()));
    }

    public HomePresenter_Factory(MembersInjector<HomePresenter> membersInjector, Provider<HomeContract.View> provider) {
        this.homePresenterMembersInjector = membersInjector;
        this.rootViewProvider = provider;
    }

    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<HomeContract.View> provider) {
        return new HomePresenter_Factory(membersInjector, provider);
    }
}
