/*
 * Injects IntroduceActivity's presenter field by delegating to the base activity's injector with
 * the presenter provider it was created with.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroduceActivity_MembersInjector implements MembersInjector<IntroduceActivity> {
  private final Provider<IntroducePresenter> mPresenterProvider;

  public IntroduceActivity_MembersInjector(Provider<IntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntroduceActivity> create(
      Provider<IntroducePresenter> mPresenterProvider) {
    return new IntroduceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntroduceActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, and the base injector decides when to obtain the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
