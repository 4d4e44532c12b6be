/*
 * Fills a CreateQAActivity's presenter by handing the presenter provider to the base-activity
 * injector. DaggerCreateQAComponent builds one of these and runs injectMembers for each activity
 * passed to its inject method.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQAActivity_MembersInjector
    implements MembersInjector<CreateQAActivity> {
  private final Provider<CreateQAPresenter> mPresenterProvider;

  public CreateQAActivity_MembersInjector(Provider<CreateQAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateQAActivity> create(Provider<CreateQAPresenter> mPresenterProvider) {
    return new CreateQAActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(CreateQAActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched, so
    // no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object itself is passed on, not a presenter, so the base injector decides when
    // it is read.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
