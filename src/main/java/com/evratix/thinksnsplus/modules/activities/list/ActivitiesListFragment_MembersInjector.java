/*
 * Fills the fragment's presenter field from a provider that is given once at construction. Each
 * injectMembers call asks that provider again, so whether fragments share one presenter depends on
 * the provider passed to create, not on this class.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesListFragment_MembersInjector implements MembersInjector<ActivitiesListFragment> {
  private final Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider;

  public ActivitiesListFragment_MembersInjector(
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    this.mActivitiesListPresenterProvider = mActivitiesListPresenterProvider;
  }

  public static MembersInjector<ActivitiesListFragment> create(
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    return new ActivitiesListFragment_MembersInjector(mActivitiesListPresenterProvider);}

  @Override
  public void injectMembers(ActivitiesListFragment instance) {
    // A null target fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivitiesListPresenter = mActivitiesListPresenterProvider.get();
  }
}
