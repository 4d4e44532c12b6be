/*
 * Creates a new NewMainPresenter on each get call, passing it the view from the root view provider
 * and then filling its injected members.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewMainPresenter_Factory implements Factory<NewMainPresenter> {
    private final MembersInjector<NewMainPresenter>
            newMainPresenterMembersInjector;

    private final Provider<NewMainContract.View> rootViewProvider;

    public NewMainPresenter_Factory(
            MembersInjector<NewMainPresenter> newMainPresenterMembersInjector,
            Provider<NewMainContract.View> rootViewProvider) {
        this.newMainPresenterMembersInjector = newMainPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * Construction comes before member injection, so the view is available in the constructor but
     * the context and repository only afterwards; MembersInjectors.injectMembers returns the same
     * instance once injection is done.
     */
    @Override
    public NewMainPresenter get() {
        return MembersInjectors.injectMembers(
                newMainPresenterMembersInjector, new NewMainPresenter(rootViewProvider.get()));
    }

    public static Factory<NewMainPresenter> create(
            MembersInjector<NewMainPresenter> newMainPresenterMembersInjector,
            Provider<NewMainContract.View> rootViewProvider) {
        return new NewMainPresenter_Factory(newMainPresenterMembersInjector, rootViewProvider);
    }
}
