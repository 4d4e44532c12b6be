/*
 * Builds SearchVideoListPresenter for Dagger. Each get call takes a view from the provider,
 * constructs a presenter with it, then runs the members injector on that instance before returning
 * it. create only wraps the injector and provider in a new factory.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchVideoListPresenter_Factory implements Factory<SearchVideoListPresenter> {
    private final MembersInjector<SearchVideoListPresenter> searchVideoListPresenterMembersInjector;
    private final Provider<SearchVideoListContract.View> rootViewProvider;

    public SearchVideoListPresenter_Factory(MembersInjector<SearchVideoListPresenter> searchVideoListPresenterMembersInjector, Provider<SearchVideoListContract.View> rootViewProvider) {
        this.searchVideoListPresenterMembersInjector = searchVideoListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SearchVideoListPresenter get() {
        // Construction comes before member injection, so injected members are not yet set while
        // the constructor runs; each call returns a fresh presenter, not a shared one.
        return MembersInjectors.injectMembers(searchVideoListPresenterMembersInjector, new SearchVideoListPresenter(rootViewProvider.get()));
    }

    public static Factory<SearchVideoListPresenter> create(MembersInjector<SearchVideoListPresenter> searchVideoListPresenterMembersInjector, Provider<SearchVideoListContract.View> rootViewProvider) {
        return new SearchVideoListPresenter_Factory(searchVideoListPresenterMembersInjector, rootViewProvider);
    }

}
