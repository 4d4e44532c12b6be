/*
 * Supplies DeleteAgreementPresenter instances. get constructs one around the View from
 * rootViewProvider, runs the members injector on it and returns that same instance, so callers
 * always receive a presenter whose members are filled in. Nothing is kept between calls, so each
 * get yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteAgreementPresenter_Factory  implements Factory<DeleteAgreementPresenter>{
    private final MembersInjector<DeleteAgreementPresenter> deleteAgreementPresenterMembersInjector;
    private final Provider<DeleteAgreementContract.View> rootViewProvider;

    public DeleteAgreementPresenter_Factory(
            MembersInjector<DeleteAgreementPresenter> deleteAgreementPresenterMembersInjector,
            Provider<DeleteAgreementContract.View> rootViewProvider) {
        this.deleteAgreementPresenterMembersInjector = deleteAgreementPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DeleteAgreementPresenter get() {
        // The view is fetched before construction, so a module holding a null view fails here,
        // inside the view factory's null check.
        return MembersInjectors.injectMembers(
                deleteAgreementPresenterMembersInjector, new DeleteAgreementPresenter(rootViewProvider.get()));
    }

    public static Factory<DeleteAgreementPresenter> create(
            MembersInjector<DeleteAgreementPresenter> deleteAgreementPresenterMembersInjector,
            Provider<DeleteAgreementContract.View> rootViewProvider) {
        return new DeleteAgreementPresenter_Factory(deleteAgreementPresenterMembersInjector, rootViewProvider);
    }
}
