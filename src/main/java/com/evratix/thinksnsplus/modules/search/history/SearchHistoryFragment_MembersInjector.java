/*
 * Puts a presenter into the mSearchHistoryPresenter field of a SearchHistoryFragment, taking it
 * from the provider supplied at creation. injectMembers is the path the component uses. The static
 * helper does the same assignment without the null check on the fragment.
 */
package com.evratix.thinksnsplus.modules.search.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector
    implements MembersInjector<SearchHistoryFragment> {
  private final Provider<SearchHistoryPresenter> mSearchHistoryPresenterProvider;

  public SearchHistoryFragment_MembersInjector(
      Provider<SearchHistoryPresenter> mSearchHistoryPresenterProvider) {
    this.mSearchHistoryPresenterProvider = mSearchHistoryPresenterProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<SearchHistoryPresenter> mSearchHistoryPresenterProvider) {
    return new SearchHistoryFragment_MembersInjector(mSearchHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so injecting the same fragment again replaces the
    // field with whatever the provider returns at that time.
    instance.mSearchHistoryPresenter = mSearchHistoryPresenterProvider.get();
  }

  public static void injectMSearchHistoryPresenter(
      SearchHistoryFragment instance, Provider<SearchHistoryPresenter> mSearchHistoryPresenterProvider) {
    // Without a guard, a null instance fails here with a NullPointerException from the field
    // write.
    instance.mSearchHistoryPresenter = mSearchHistoryPresenterProvider.get();
  }
}
