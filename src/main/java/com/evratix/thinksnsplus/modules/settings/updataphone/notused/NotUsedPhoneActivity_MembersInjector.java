/*
 * Injects NotUsedPhoneActivity by passing the held presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. DaggerNotUsedPhoneComponent creates it with the
 * presenter provider and calls injectMembers from inject.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotUsedPhoneActivity_MembersInjector implements MembersInjector<NotUsedPhoneActivity> {
  private final Provider<NotUsedPhonePresenter> mPresenterProvider;

  public NotUsedPhoneActivity_MembersInjector(Provider<NotUsedPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotUsedPhoneActivity> create(Provider<NotUsedPhonePresenter> mPresenterProvider) {
    return new NotUsedPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotUsedPhoneActivity instance) {
    // A null activity fails here with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
