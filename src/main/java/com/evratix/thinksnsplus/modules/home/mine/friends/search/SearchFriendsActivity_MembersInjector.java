/*
 * Hands the search-friends presenter to an activity by taking it from the presenter provider and
 * setting it through the base activity injector. A null activity is rejected first.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchFriendsActivity_MembersInjector implements MembersInjector<SearchFriendsActivity> {
  private final Provider<SearchFriendsPresenter> mPresenterProvider;

  public SearchFriendsActivity_MembersInjector(
      Provider<SearchFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchFriendsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is read at injection time. Under the component's DoubleCheck wrapper, every
    // activity injected by the same component gets the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<SearchFriendsActivity> create(
      Provider<SearchFriendsPresenter> mPresenterProvider) {
    return new SearchFriendsActivity_MembersInjector(mPresenterProvider);
  }
}
