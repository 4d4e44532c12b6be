/*
 * Produces SearchCirclePresenter instances for the search component. get resolves the view and
 * repository providers before calling the constructor, and the members injector runs only
 * afterwards, so the inherited fields are still unset while the constructor runs. create is the
 * static entry point the component uses to wire the three dependencies.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get builds a new presenter from the view and the circle repository, then injects its fields.
 */
public final class SearchCirclePresenter_Factory implements Factory<SearchCirclePresenter> {
  private final MembersInjector<SearchCirclePresenter> searchCirclePresenterMembersInjector;

  private final Provider<SearchCircleContract.View> rootViewProvider;

  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  public SearchCirclePresenter_Factory(
      MembersInjector<SearchCirclePresenter> searchCirclePresenterMembersInjector,
      Provider<SearchCircleContract.View> rootViewProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    this.searchCirclePresenterMembersInjector = searchCirclePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
  }

  @Override
  public SearchCirclePresenter get() {
    // injectMembers hands back the same instance after filling it, and get returns that instance.
    return MembersInjectors.injectMembers(
        searchCirclePresenterMembersInjector,
        new SearchCirclePresenter(rootViewProvider.get(), baseCircleRepositoryProvider.get()));
  }

  public static Factory<SearchCirclePresenter> create(
      MembersInjector<SearchCirclePresenter> searchCirclePresenterMembersInjector,
      Provider<SearchCircleContract.View> rootViewProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    return new SearchCirclePresenter_Factory(
        searchCirclePresenterMembersInjector, rootViewProvider, baseCircleRepositoryProvider);
  }
}
