/*
 * Builds a new RestoreDeletePresenter on each get. It takes the view from rootViewProvider, passes
 * it to the constructor, then runs the members injector so the context and repository are set
 * before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RestoreDeletePresenter_Factory implements Factory<RestoreDeletePresenter> {
    private final MembersInjector<RestoreDeletePresenter> restoreDeletePresenterMembersInjector;

    private final Provider<RestoreDeleteContract.View> rootViewProvider;

    public RestoreDeletePresenter_Factory(
            MembersInjector<RestoreDeletePresenter> restoreDeletePresenterMembersInjector, Provider<RestoreDeleteContract.View> rootViewProvider) {
        this.restoreDeletePresenterMembersInjector = restoreDeletePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public RestoreDeletePresenter get() {
        // The constructor runs before member injection, so the presenter's constructor and the
        // base constructors it calls cannot yet use the injected context or repository.
        return MembersInjectors.injectMembers(restoreDeletePresenterMembersInjector, new RestoreDeletePresenter(rootViewProvider.get()));
    }

    public static Factory<RestoreDeletePresenter> create(
            MembersInjector<RestoreDeletePresenter> restoreDeletePresenterMembersInjector, Provider<RestoreDeleteContract.View> rootViewProvider) {
        return new RestoreDeletePresenter_Factory(restoreDeletePresenterMembersInjector, rootViewProvider);
    }
}
