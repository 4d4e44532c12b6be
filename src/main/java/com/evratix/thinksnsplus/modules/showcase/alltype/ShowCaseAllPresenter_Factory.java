/*
 * Supplies fresh ShowCaseAllPresenter objects for Dagger. Each get() asks rootViewProvider for the
 * view, passes it to the constructor, and then runs the members injector on the new presenter
 * before returning it. Nothing is cached, so every call yields a separate, fully injected
 * presenter.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowCaseAllPresenter_Factory implements Factory<ShowCaseAllPresenter> {
    private final MembersInjector<ShowCaseAllPresenter> showCaseAllPresenterMembersInjector;

    private final Provider<ShowCaseAllContract.View> rootViewProvider;

    public ShowCaseAllPresenter_Factory(
            MembersInjector<ShowCaseAllPresenter> showCaseAllPresenterMembersInjector,
            Provider<ShowCaseAllContract.View> rootViewProvider) {
        this.showCaseAllPresenterMembersInjector = showCaseAllPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ShowCaseAllPresenter get() {
        // Constructor injection happens first and field injection second, so the presenter's
        // fields are not yet filled while its constructor runs.
        return MembersInjectors.injectMembers(
                showCaseAllPresenterMembersInjector, new ShowCaseAllPresenter(rootViewProvider.get()));
    }

    /**
     * Static shortcut to the constructor; the component wiring calls this with its already-built
     * injector and view provider.
     */
    public static Factory<ShowCaseAllPresenter> create(
            MembersInjector<ShowCaseAllPresenter> showCaseAllPresenterMembersInjector,
            Provider<ShowCaseAllContract.View> rootViewProvider) {
        return new ShowCaseAllPresenter_Factory(showCaseAllPresenterMembersInjector, rootViewProvider);
    }
}
