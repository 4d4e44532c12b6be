/*
 * Builds a new AtUserListPresenter on each get. The view from the provider goes into the
 * constructor, then the members injector fills the presenter's remaining fields before it is
 * returned.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AtUserListPresenter_Factory implements Factory<AtUserListPresenter> {
    private final MembersInjector<AtUserListPresenter> atUserListPresenterMembersInjector;
    private final Provider<AtUserContract.View> rootViewProvider;

    public AtUserListPresenter_Factory(MembersInjector<AtUserListPresenter> membersInjector, Provider<AtUserContract.View> provider) {
        this.atUserListPresenterMembersInjector = membersInjector;
        this.rootViewProvider = provider;
    }

    public static Factory<AtUserListPresenter> create(MembersInjector<AtUserListPresenter> membersInjector, Provider<AtUserContract.View> provider) {
        return new AtUserListPresenter_Factory(membersInjector, provider);
    }

    @Override // javax.inject.Provider
    public AtUserListPresenter get() {
        // Construction must come before injection because field injection needs an existing
        // instance. A view is requested on every call, so nothing is cached here.
        return MembersInjectors.injectMembers(this.atUserListPresenterMembersInjector, new AtUserListPresenter(this.rootViewProvider.get()));
    }
}
