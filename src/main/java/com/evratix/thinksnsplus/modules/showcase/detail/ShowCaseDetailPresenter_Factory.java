/*
 * Creates ShowCaseDetailPresenter objects. get() fetches the view from rootViewProvider,
 * constructs the presenter with it, and then runs the members injector, which sets the context and
 * repository, before returning it. There is no caching, so two calls give two distinct presenters.
 * Code in the constructor runs before those injected fields are filled.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowCaseDetailPresenter_Factory implements Factory<ShowCaseDetailPresenter> {
    private final MembersInjector<ShowCaseDetailPresenter> showCaseDetailPresenterMembersInjector;

    private final Provider<ShowCaseDetailContract.View> rootViewProvider;

    public ShowCaseDetailPresenter_Factory(
            MembersInjector<ShowCaseDetailPresenter> showCaseDetailPresenterMembersInjector,
            Provider<ShowCaseDetailContract.View> rootViewProvider) {
        this.showCaseDetailPresenterMembersInjector = showCaseDetailPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ShowCaseDetailPresenter get() {
        // The view is requested on every call, so a null view from the module fails here through
        // that factory's check.
        return MembersInjectors.injectMembers(
                showCaseDetailPresenterMembersInjector, new ShowCaseDetailPresenter(rootViewProvider.get()));
    }

    public static Factory<ShowCaseDetailPresenter> create(
            MembersInjector<ShowCaseDetailPresenter> showCaseDetailPresenterMembersInjector,
            Provider<ShowCaseDetailContract.View> rootViewProvider) {
        return new ShowCaseDetailPresenter_Factory(
                showCaseDetailPresenterMembersInjector, rootViewProvider);
    }
}
