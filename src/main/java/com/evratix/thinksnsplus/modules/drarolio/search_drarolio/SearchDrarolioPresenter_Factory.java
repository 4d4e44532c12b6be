/*
 * Builds a new search presenter on each get call. The view comes from the root-view provider and
 * goes into the constructor, then the members injector fills the remaining fields.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDrarolioPresenter_Factory implements Factory<SearchDrarolioPresenter> {
  private final MembersInjector<SearchDrarolioPresenter> searchDrarolioPresenterMembersInjector;

  private final Provider<SearchDrarolioContract.View> rootViewProvider;

  public SearchDrarolioPresenter_Factory(
      MembersInjector<SearchDrarolioPresenter> searchDrarolioPresenterMembersInjector,
      Provider<SearchDrarolioContract.View> rootViewProvider) {
    this.searchDrarolioPresenterMembersInjector = searchDrarolioPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SearchDrarolioPresenter get() {
    // Construction comes before injection, so the presenter's constructor cannot use the context
    // or repositories; those are set only after it returns.
    return MembersInjectors.injectMembers(searchDrarolioPresenterMembersInjector, new SearchDrarolioPresenter(rootViewProvider.get()));
  }

  public static Factory<SearchDrarolioPresenter> create(
      MembersInjector<SearchDrarolioPresenter> searchDrarolioPresenterMembersInjector,
      Provider<SearchDrarolioContract.View> rootViewProvider) {
    return new SearchDrarolioPresenter_Factory(searchDrarolioPresenterMembersInjector, rootViewProvider);
  }
}
