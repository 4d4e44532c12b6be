/*
 * Builds a SearchSomeOnePresenter for Dagger. Each get call pulls the view and the
 * UserInfoRepository from their providers, passes them to the presenter constructor, and then
 * hands the new object to the members injector for field injection. Every call makes a new
 * presenter, so any scoping depends on whatever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchSomeOnePresenter_Factory implements Factory<SearchSomeOnePresenter> {
  private final MembersInjector<SearchSomeOnePresenter> searchSomeOnePresenterMembersInjector;

  private final Provider<SearchSomeOneContract.View> rootViewProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public SearchSomeOnePresenter_Factory(
      MembersInjector<SearchSomeOnePresenter> searchSomeOnePresenterMembersInjector,
      Provider<SearchSomeOneContract.View> rootViewProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.searchSomeOnePresenterMembersInjector = searchSomeOnePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public SearchSomeOnePresenter get() {
    // Field injection runs only after the constructor returns, so the constructor cannot rely on
    // inherited injected fields such as the context. injectMembers returns the same instance once
    // it is filled.
    return MembersInjectors.injectMembers(searchSomeOnePresenterMembersInjector, new SearchSomeOnePresenter(rootViewProvider.get(), userInfoRepositoryProvider.get()));
  }

  public static Factory<SearchSomeOnePresenter> create(
      MembersInjector<SearchSomeOnePresenter> searchSomeOnePresenterMembersInjector,
      Provider<SearchSomeOneContract.View> rootViewProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new SearchSomeOnePresenter_Factory(searchSomeOnePresenterMembersInjector, rootViewProvider, userInfoRepositoryProvider);
  }
}
