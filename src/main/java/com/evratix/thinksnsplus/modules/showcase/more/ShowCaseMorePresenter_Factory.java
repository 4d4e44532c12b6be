/*
 * Creates presenters: each get builds a new presenter around the current view and then injects its
 * fields.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowCaseMorePresenter_Factory
        implements Factory<ShowCaseMorePresenter> {
    private final MembersInjector<ShowCaseMorePresenter>    showCaseMorePresenterMembersInjector;
    private final Provider<ShowCaseMoreContract.View> rootViewProvider;

    public ShowCaseMorePresenter_Factory(MembersInjector<ShowCaseMorePresenter> showCaseMorePresenterMembersInjector,
                                         Provider<ShowCaseMoreContract.View> rootViewProvider) {
        this.showCaseMorePresenterMembersInjector = showCaseMorePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<ShowCaseMorePresenter> create(
            MembersInjector<ShowCaseMorePresenter> showCaseMorePresenterMembersInjector,
            Provider<ShowCaseMoreContract.View> rootViewProvider) {
        return new ShowCaseMorePresenter_Factory(showCaseMorePresenterMembersInjector, rootViewProvider);
    }

    @Override
    public ShowCaseMorePresenter get() {
        // Construction comes first because the view is a constructor argument. Context and
        // repository are filled by the members injector afterwards, so the constructor cannot use
        // them. Nothing is cached, so two gets give two separate presenters.
        return MembersInjectors.injectMembers(showCaseMorePresenterMembersInjector, new ShowCaseMorePresenter(rootViewProvider.get()));
    }
}
