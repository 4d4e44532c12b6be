/*
 * Fills a FollowFansListFragment's presenter field from a provider. The component builds one of
 * these through create and calls injectMembers for each fragment it injects.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFansListFragment_MembersInjector
    implements MembersInjector<FollowFansListFragment> {
  private final Provider<FollowFansListPresenter> mFollowFansListPresenterProvider;

  public FollowFansListFragment_MembersInjector(
      Provider<FollowFansListPresenter> mFollowFansListPresenterProvider) {
    this.mFollowFansListPresenterProvider = mFollowFansListPresenterProvider;
  }

  public static MembersInjector<FollowFansListFragment> create(
      Provider<FollowFansListPresenter> mFollowFansListPresenterProvider) {
    return new FollowFansListFragment_MembersInjector(mFollowFansListPresenterProvider);
  }

  @Override
  public void injectMembers(FollowFansListFragment instance) {
    // Rejects a null fragment with an explicit message before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with the component's DoubleCheck provider this yields the
    // same presenter for every fragment.
    instance.mFollowFansListPresenter = mFollowFansListPresenterProvider.get();
  }

  /**
   * Static form that assigns the field for a given instance and provider without building an
   * injector object.
   */
  public static void injectMFollowFansListPresenter(
      FollowFansListFragment instance,
      Provider<FollowFansListPresenter> mFollowFansListPresenterProvider) {
    instance.mFollowFansListPresenter = mFollowFansListPresenterProvider.get();
  }
}
