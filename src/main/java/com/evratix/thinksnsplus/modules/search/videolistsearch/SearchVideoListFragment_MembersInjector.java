/*
 * Assigns the fragment's mPresenter field from a presenter provider; injectMembers rejects a null
 * fragment, and the static injectMPresenter performs the same assignment for callers holding only
 * a provider.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchVideoListFragment_MembersInjector implements MembersInjector<SearchVideoListFragment> {
  /**
   * Kept for the injector's lifetime and queried on every injectMembers call.
   */
  private final Provider<SearchVideoListPresenter> mPresenterProvider;

  public SearchVideoListFragment_MembersInjector(
      Provider<SearchVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchVideoListFragment> create(
      Provider<SearchVideoListPresenter> mPresenterProvider) {
    return new SearchVideoListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchVideoListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SearchVideoListFragment instance,
      Provider<SearchVideoListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
