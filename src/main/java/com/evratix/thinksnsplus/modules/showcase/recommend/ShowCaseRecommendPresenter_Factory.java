/*
 * Makes a new presenter on each get: it asks rootViewProvider for the view, constructs the
 * presenter with it, then runs the members injector on that instance before returning it. The view
 * is therefore set by the constructor before any field injection, and two calls never return the
 * same presenter.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowCaseRecommendPresenter_Factory
    implements Factory<ShowCaseRecommendPresenter> {
  private final MembersInjector<ShowCaseRecommendPresenter>
      showCaseRecommendPresenterMembersInjector;

  private final Provider<ShowCaseRecommendContract.View> rootViewProvider;

  public ShowCaseRecommendPresenter_Factory(
      MembersInjector<ShowCaseRecommendPresenter> showCaseRecommendPresenterMembersInjector,
      Provider<ShowCaseRecommendContract.View> rootViewProvider) {
    this.showCaseRecommendPresenterMembersInjector = showCaseRecommendPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ShowCaseRecommendPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        showCaseRecommendPresenterMembersInjector,
        new ShowCaseRecommendPresenter(rootViewProvider.get()));
  }

  public static Factory<ShowCaseRecommendPresenter> create(
      MembersInjector<ShowCaseRecommendPresenter> showCaseRecommendPresenterMembersInjector,
      Provider<ShowCaseRecommendContract.View> rootViewProvider) {
    return new ShowCaseRecommendPresenter_Factory(
        showCaseRecommendPresenterMembersInjector, rootViewProvider);
  }
}
