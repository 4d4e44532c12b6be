/*
 * Factory that creates a new LookQuPuPresenter on every get call, passing it the view from the
 * provider and then filling its injected members.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookQuPuPresenter_Factory implements Factory<LookQuPuPresenter> {
    private final MembersInjector<LookQuPuPresenter> lookQuPuPresenterMembersInjector;
    private final Provider<LookQuPuContract.View> rootViewProvider;

    public LookQuPuPresenter_Factory(MembersInjector<LookQuPuPresenter> lookQuPuPresenterMembersInjector, Provider<LookQuPuContract.View> rootViewProvider) {
        this.lookQuPuPresenterMembersInjector = lookQuPuPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public LookQuPuPresenter get() {
        // The presenter is built with its root view first, and member injection runs only on the
        // finished object. So members such as the context are not yet set while the constructor
        // runs.
        return MembersInjectors.injectMembers(lookQuPuPresenterMembersInjector, new LookQuPuPresenter(rootViewProvider.get()));
    }

    public static Factory<LookQuPuPresenter> create(MembersInjector<LookQuPuPresenter> lookQuPuPresenterMembersInjector, Provider<LookQuPuContract.View> rootViewProvider) {
        return new LookQuPuPresenter_Factory(lookQuPuPresenterMembersInjector, rootViewProvider);
    }
}
