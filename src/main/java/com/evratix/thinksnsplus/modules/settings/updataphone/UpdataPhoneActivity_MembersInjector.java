/*
 * Fills the presenter field of an UpdataPhoneActivity by delegating to
 * BaseActivity_MembersInjector with the presenter provider it was created with.
 * DaggerUpdataPhoneComponent creates it once and calls it from `inject`.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdataPhoneActivity_MembersInjector
    implements MembersInjector<UpdataPhoneActivity> {
  private final Provider<UpdataPhonePresenter> mPresenterProvider;

  public UpdataPhoneActivity_MembersInjector(
      Provider<UpdataPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdataPhoneActivity> create(
      Provider<UpdataPhonePresenter> mPresenterProvider) {
    return new UpdataPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdataPhoneActivity instance) {
    // A null activity is refused with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field injection itself is done by BaseActivity_MembersInjector; this class only supplies
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
