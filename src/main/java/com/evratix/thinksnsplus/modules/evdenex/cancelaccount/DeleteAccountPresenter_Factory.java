/*
 * Builds DeleteAccountPresenter instances. get asks rootViewProvider for the view, constructs the
 * presenter with it, and then passes the presenter through the members injector so its inherited
 * fields are filled before it is returned. Every get call produces a new presenter. create simply
 * wraps the two arguments.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
    private final MembersInjector<DeleteAccountPresenter> deleteAccountPresenterMembersInjector;

    private final Provider<DeleteAccountContract.View> rootViewProvider;

    public DeleteAccountPresenter_Factory(
            MembersInjector<DeleteAccountPresenter> deleteAccountPresenterMembersInjector,
            Provider<DeleteAccountContract.View> rootViewProvider) {
        this.deleteAccountPresenterMembersInjector = deleteAccountPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DeleteAccountPresenter get() {
        // Injection happens after the constructor returns, so the presenter's constructor cannot
        // rely on the injected context or repository.
        return MembersInjectors.injectMembers(
                deleteAccountPresenterMembersInjector, new DeleteAccountPresenter(rootViewProvider.get()));
    }

    public static Factory<DeleteAccountPresenter> create(
            MembersInjector<DeleteAccountPresenter> deleteAccountPresenterMembersInjector,
            Provider<DeleteAccountContract.View> rootViewProvider) {
        return new DeleteAccountPresenter_Factory(deleteAccountPresenterMembersInjector, rootViewProvider);
    }
}
