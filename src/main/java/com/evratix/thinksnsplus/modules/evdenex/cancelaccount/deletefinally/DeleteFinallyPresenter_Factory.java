/*
 * Builds a new presenter on every get: it asks the view provider for the constructor argument,
 * then runs the members injector to set context and repository. Those fields are therefore still
 * unset while the constructor runs.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteFinallyPresenter_Factory implements Factory<DeleteFinallyPresenter> {
    private final MembersInjector<DeleteFinallyPresenter> deleteFinallyPresenterMembersInjector;

    private final Provider<DeleteFinallyContract.View> rootViewProvider;

    public DeleteFinallyPresenter_Factory(
            MembersInjector<DeleteFinallyPresenter> deleteFinallyPresenterMembersInjector,
            Provider<DeleteFinallyContract.View> rootViewProvider) {
        this.deleteFinallyPresenterMembersInjector = deleteFinallyPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DeleteFinallyPresenter get() {
        // Constructs first, injects second, then returns the same instance that injectMembers
        // filled.
        return MembersInjectors.injectMembers(deleteFinallyPresenterMembersInjector, new DeleteFinallyPresenter(rootViewProvider.get()));
    }

    public static Factory<DeleteFinallyPresenter> create(
            MembersInjector<DeleteFinallyPresenter> deleteFinallyPresenterMembersInjector,
            Provider<DeleteFinallyContract.View> rootViewProvider) {
        return new DeleteFinallyPresenter_Factory(deleteFinallyPresenterMembersInjector, rootViewProvider);
    }
}
