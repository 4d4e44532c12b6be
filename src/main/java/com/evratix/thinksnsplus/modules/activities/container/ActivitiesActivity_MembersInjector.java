/*
 * Fills the presenter field of an ActivitiesActivity through the shared BaseActivity injector,
 * taking the presenter from the Provider it was built with. DaggerActivitiesContainerComponent
 * passes a DoubleCheck-wrapped provider, so each activity injected by one component gets the same
 * presenter.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesActivity_MembersInjector implements MembersInjector<ActivitiesActivity> {
  private final Provider<ActivitiesContainerPresenter> mPresenterProvider;

  public ActivitiesActivity_MembersInjector(Provider<ActivitiesContainerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivitiesActivity> create(
      Provider<ActivitiesContainerPresenter> mPresenterProvider) {
    return new ActivitiesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesActivity instance) {
    // A null activity fails here with its own message, before any provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
