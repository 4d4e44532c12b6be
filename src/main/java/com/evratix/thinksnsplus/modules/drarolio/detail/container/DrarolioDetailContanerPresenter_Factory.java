/*
 * Builds a new DrarolioDetailContanerPresenter on every get. It passes the view to the presenter's
 * constructor, then sets the remaining members through the given injector.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrarolioDetailContanerPresenter_Factory implements Factory<DrarolioDetailContanerPresenter> {
  private final MembersInjector<DrarolioDetailContanerPresenter> drarolioDetailContanerPresenterMembersInjector;

  private final Provider<DrarolioDetailContanerContract.View> rootViewProvider;

  public DrarolioDetailContanerPresenter_Factory(
      MembersInjector<DrarolioDetailContanerPresenter>
          drarolioDetailContanerPresenterMembersInjector,
      Provider<DrarolioDetailContanerContract.View> rootViewProvider) {
    this.drarolioDetailContanerPresenterMembersInjector =
        drarolioDetailContanerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Construction comes first and injection second, so the constructor sees only the view; the
   * Application and repositories arrive afterwards. MembersInjectors.injectMembers returns the
   * same instance it injected.
   */
  @Override
  public DrarolioDetailContanerPresenter get() {
    return MembersInjectors.injectMembers(
        drarolioDetailContanerPresenterMembersInjector,
        new DrarolioDetailContanerPresenter(rootViewProvider.get()));
  }

  /**
   * Only stores both arguments. Nothing is fetched from either until get.
   */
  public static Factory<DrarolioDetailContanerPresenter> create(
      MembersInjector<DrarolioDetailContanerPresenter>
          drarolioDetailContanerPresenterMembersInjector,
      Provider<DrarolioDetailContanerContract.View> rootViewProvider) {
    return new DrarolioDetailContanerPresenter_Factory(
        drarolioDetailContanerPresenterMembersInjector, rootViewProvider);
  }
}
