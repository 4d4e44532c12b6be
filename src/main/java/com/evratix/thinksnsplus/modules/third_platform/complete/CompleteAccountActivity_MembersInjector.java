package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteAccountActivity_MembersInjector implements MembersInjector<CompleteAccountActivity> {
  private final Provider<CompleteAccountPresenter> mPresenterProvider;

  public CompleteAccountActivity_MembersInjector(
      Provider<CompleteAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompleteAccountActivity> create(
      Provider<CompleteAccountPresenter> mPresenterProvider) {
    return new CompleteAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteAccountActivity instance) {
    // A null activity fails fast with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
