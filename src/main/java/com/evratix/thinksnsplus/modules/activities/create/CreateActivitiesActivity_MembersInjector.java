/*
 * Fills the presenter field of a CreateActivitiesActivity through the shared BaseActivity
 * injector. DaggerCreateActivitiesComponent passes an unwrapped presenter factory, so every
 * injection builds a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateActivitiesActivity_MembersInjector implements MembersInjector<CreateActivitiesActivity> {
  private final Provider<CreateActivitiesPresenter> mPresenterProvider;

  public CreateActivitiesActivity_MembersInjector(
      Provider<CreateActivitiesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateActivitiesActivity> create(
      Provider<CreateActivitiesPresenter> mPresenterProvider) {
    return new CreateActivitiesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateActivitiesActivity instance) {
    // A null activity fails here, before the presenter provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
