/*
 * Sets HomeFragment's homePresenter field from a Provider, either through injectMembers, which
 * first rejects a null fragment, or through the static injectHomePresenter. Both paths call get()
 * once per injection, so the presenter's sharing depends on the Provider's scope.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePresenter = homePresenterProvider.get();
  }

  /**
   * Static form of the same assignment for callers holding only a Provider; it has no null guard
   * of its own.
   */
  public static void injectHomePresenter(HomeFragment instance, Provider<HomePresenter> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }
}
