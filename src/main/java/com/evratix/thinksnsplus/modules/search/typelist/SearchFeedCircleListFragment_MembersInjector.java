/*
 * Assigns SearchFeedCircleListFragment's presenter field from a Provider. It can do this either
 * through an injector instance built by create and used with injectMembers, or through the static
 * helper, which takes the provider directly.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import com.evratix.thinksnsplus.modules.circle.search.SearchCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFeedCircleListFragment_MembersInjector
        implements MembersInjector<SearchFeedCircleListFragment> {
  private final Provider<SearchCirclePresenter> mSearchCirclePresenterProvider;

  public SearchFeedCircleListFragment_MembersInjector(
      Provider<SearchCirclePresenter> mSearchCirclePresenterProvider) {
    this.mSearchCirclePresenterProvider = mSearchCirclePresenterProvider;
  }

  public static MembersInjector<SearchFeedCircleListFragment> create(
      Provider<SearchCirclePresenter> mSearchCirclePresenterProvider) {
    return new SearchFeedCircleListFragment_MembersInjector(mSearchCirclePresenterProvider);
  }

  @Override
  public void injectMembers(SearchFeedCircleListFragment instance) {
    // Rejects a null target before it touches the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so any scoping of the presenter is decided by the
    // provider.
    instance.mSearchCirclePresenter = mSearchCirclePresenterProvider.get();
  }

  /**
   * Same assignment without an injector instance and without the null check.
   */
  public static void injectMSearchCirclePresenter(
      SearchFeedCircleListFragment instance,
      Provider<SearchCirclePresenter> mSearchCirclePresenterProvider) {
    instance.mSearchCirclePresenter = mSearchCirclePresenterProvider.get();
  }
}
