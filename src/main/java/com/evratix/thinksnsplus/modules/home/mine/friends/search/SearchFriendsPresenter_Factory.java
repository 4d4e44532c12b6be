/*
 * Builds a search-friends presenter by constructing it with the view from the view provider and
 * then filling its fields through the members injector. Every get call creates a new presenter;
 * the component wraps this factory in DoubleCheck to keep a single one.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchFriendsPresenter_Factory implements Factory<SearchFriendsPresenter> {
  private final MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector;

  private final Provider<SearchFriendsContract.View> rootViewProvider;

  public SearchFriendsPresenter_Factory(
      MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector,
      Provider<SearchFriendsContract.View> rootViewProvider) {
    this.searchFriendsPresenterMembersInjector = searchFriendsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SearchFriendsPresenter get() {
    // The constructor needs the view first, and field injection runs on the finished object.
    // MembersInjectors.injectMembers returns that same object, so the caller gets the fully
    // injected presenter.
    return MembersInjectors.injectMembers(searchFriendsPresenterMembersInjector, new SearchFriendsPresenter(rootViewProvider.get()));
  }

  public static Factory<SearchFriendsPresenter> create(
      MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector,
      Provider<SearchFriendsContract.View> rootViewProvider) {
    return new SearchFriendsPresenter_Factory(searchFriendsPresenterMembersInjector, rootViewProvider);
  }
}
