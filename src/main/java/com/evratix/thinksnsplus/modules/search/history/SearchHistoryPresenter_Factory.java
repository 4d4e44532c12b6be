/*
 * Creates SearchHistoryPresenter instances. get pulls the view and then the DAO from their
 * providers and passes them to the constructor. It then runs the members injector, so the
 * inherited fields are set before the presenter is returned. No instance is kept, so every get
 * builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchHistoryPresenter_Factory implements Factory<SearchHistoryPresenter> {
  private final MembersInjector<SearchHistoryPresenter> searchHistoryPresenterMembersInjector;

  private final Provider<SearchHistoryContract.View> rootViewProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider;

  public SearchHistoryPresenter_Factory(
      MembersInjector<SearchHistoryPresenter> searchHistoryPresenterMembersInjector,
      Provider<SearchHistoryContract.View> rootViewProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider) {
    this.searchHistoryPresenterMembersInjector = searchHistoryPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.searchHistoryBeanGreenDaoProvider = searchHistoryBeanGreenDaoProvider;
  }

  @Override
  public SearchHistoryPresenter get() {
    // Construction has to come first because field injection needs an existing object; the view
    // and DAO are therefore already passed in when the inherited fields are filled.
    return MembersInjectors.injectMembers(
        searchHistoryPresenterMembersInjector,
        new SearchHistoryPresenter(
            rootViewProvider.get(),
            searchHistoryBeanGreenDaoProvider.get()));
  }

  public static Factory<SearchHistoryPresenter> create(
      MembersInjector<SearchHistoryPresenter> searchHistoryPresenterMembersInjector,
      Provider<SearchHistoryContract.View> rootViewProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider) {
    // create only stores the three inputs; no provider is asked for anything until get runs.
    return new SearchHistoryPresenter_Factory(
            searchHistoryPresenterMembersInjector, rootViewProvider, searchHistoryBeanGreenDaoProvider);
  }
}
