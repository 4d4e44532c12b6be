/*
 * Assigns SearchUserListFragment's SearchSomeOnePresenter field from a Provider. It can do this
 * either through an injector from create that is then passed to injectMembers, or through the
 * static helper, which needs no injector instance.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import com.evratix.thinksnsplus.modules.dalmerio.search.name.SearchSomeOnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserListFragment_MembersInjector implements MembersInjector<SearchUserListFragment> {
  private final Provider<SearchSomeOnePresenter> mSearchSomeOnePresenterProvider;

  public SearchUserListFragment_MembersInjector(
      Provider<SearchSomeOnePresenter> mSearchSomeOnePresenterProvider) {
    this.mSearchSomeOnePresenterProvider = mSearchSomeOnePresenterProvider;
  }

  public static MembersInjector<SearchUserListFragment> create(
      Provider<SearchSomeOnePresenter> mSearchSomeOnePresenterProvider) {
    return new SearchUserListFragment_MembersInjector(mSearchSomeOnePresenterProvider);
  }

  @Override
  public void injectMembers(SearchUserListFragment instance) {
    // A null fragment causes a NullPointerException instead of an assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get call on each injection leaves any reuse of the presenter up to the provider.
    instance.mSearchSomeOnePresenter = mSearchSomeOnePresenterProvider.get();
  }

  /**
   * Assigns directly from the given provider and skips the null check that injectMembers does.
   */
  public static void injectMSearchSomeOnePresenter(
      SearchUserListFragment instance,
      Provider<SearchSomeOnePresenter> mSearchSomeOnePresenterProvider) {
    instance.mSearchSomeOnePresenter = mSearchSomeOnePresenterProvider.get();
  }
}
