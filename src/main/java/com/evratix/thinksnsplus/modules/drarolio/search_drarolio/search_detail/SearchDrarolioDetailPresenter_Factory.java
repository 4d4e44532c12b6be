/*
 * Builds a new SearchDrarolioDetailPresenter on each get. It takes the contract view from
 * rootViewProvider for the constructor, then runs the presenter members injector on the new
 * object. The component wires it with the module's view provider and the presenter members
 * injector.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDrarolioDetailPresenter_Factory
    implements Factory<SearchDrarolioDetailPresenter> {
  private final MembersInjector<SearchDrarolioDetailPresenter>
      searchDrarolioDetailPresenterMembersInjector;

  private final Provider<SearchDrarolioDetailContract.View> rootViewProvider;

  public SearchDrarolioDetailPresenter_Factory(
      MembersInjector<SearchDrarolioDetailPresenter> searchDrarolioDetailPresenterMembersInjector,
      Provider<SearchDrarolioDetailContract.View> rootViewProvider) {
    this.searchDrarolioDetailPresenterMembersInjector = searchDrarolioDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * 该方法会在每次调用被调用，用来提供注入的类实例
   */
  @Override
  public SearchDrarolioDetailPresenter get() {
    // The constructor runs before field injection, so the presenter's constructor receives only
    // the view and cannot see the injected context or repositories. rootViewProvider.get is called
    // once per presenter.
    return
        MembersInjectors.injectMembers(
            searchDrarolioDetailPresenterMembersInjector,
            new SearchDrarolioDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<SearchDrarolioDetailPresenter> create(
      MembersInjector<SearchDrarolioDetailPresenter> membersInjector,
      Provider<SearchDrarolioDetailContract.View> rootViewProvider) {
    return new SearchDrarolioDetailPresenter_Factory(membersInjector, rootViewProvider);
  }
}
