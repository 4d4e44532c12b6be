/*
 * Creates a new AddContactsPresenter on every get call. It first constructs the presenter with the
 * view from the provider, then runs the members injector on it before returning it. Nothing here
 * caches the result, so each request yields a separate presenter. Because of the
 * construct-then-inject order, the inherited fields are still unset while the constructor body
 * runs.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddContactsPresenter_Factory implements Factory<AddContactsPresenter> {
    private final MembersInjector<AddContactsPresenter> addContactsPresenterMembersInjector;

    private final Provider<AddContactsContract.View> rootViewProvider;

    public AddContactsPresenter_Factory(
            MembersInjector<AddContactsPresenter> addContactsPresenterMembersInjector,
            Provider<AddContactsContract.View> rootViewProvider) {

        this.addContactsPresenterMembersInjector = addContactsPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public AddContactsPresenter get() {
        return MembersInjectors.injectMembers(
                addContactsPresenterMembersInjector,
                new AddContactsPresenter(rootViewProvider.get()));
    }

    public static Factory<AddContactsPresenter> create(
            MembersInjector<AddContactsPresenter> addContactsPresenterMembersInjector,
            Provider<AddContactsContract.View> rootViewProvider) {
        return new AddContactsPresenter_Factory(addContactsPresenterMembersInjector, rootViewProvider);
    }
}
