/*
 * Builds StarGroupsMsPresenter instances for Dagger. get() takes the view from its provider,
 * constructs a new presenter with it, and then runs member injection on that instance before
 * returning it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarGroupsMsPresenter_Factory implements Factory<StarGroupsMsPresenter> {
    private final MembersInjector<StarGroupsMsPresenter> starGroupsMsPresenterMembersInjector;
    private final Provider<StarGroupsMsContract.View> rootViewProvider;

    public StarGroupsMsPresenter_Factory(MembersInjector<StarGroupsMsPresenter> starGroupsMsPresenterMembersInjector,
                                              Provider<StarGroupsMsContract.View> rootViewProvider) {
        this.starGroupsMsPresenterMembersInjector = starGroupsMsPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public StarGroupsMsPresenter get() {
        // Constructor injection comes first and field injection second, so each get() returns a
        // fresh, fully injected presenter and never reuses an earlier one.
        return MembersInjectors.injectMembers(
                starGroupsMsPresenterMembersInjector, new StarGroupsMsPresenter(rootViewProvider.get()));
    }

    public static Factory<StarGroupsMsPresenter> create(
            MembersInjector<StarGroupsMsPresenter> starGroupsMsPresenterMembersInjector,
            Provider<StarGroupsMsContract.View> rootViewProvider) {
        return new StarGroupsMsPresenter_Factory(starGroupsMsPresenterMembersInjector, rootViewProvider);
    }
}
