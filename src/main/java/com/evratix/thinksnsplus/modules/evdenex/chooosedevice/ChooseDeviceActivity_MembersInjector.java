/*
 * Injects the presenter into a ChooseDeviceActivity by handing mPresenterProvider to the base
 * activity's presenter injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDeviceActivity_MembersInjector implements MembersInjector<ChooseDeviceActivity> {
  private final Provider<ChooseDevicePresenter> mPresenterProvider;

  public ChooseDeviceActivity_MembersInjector(Provider<ChooseDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseDeviceActivity instance) {
    // A null target is rejected up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only member filled here. The activity's own userInfoBean field is left untouched
    // by injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<ChooseDeviceActivity> create(
      Provider<ChooseDevicePresenter> mPresenterProvider) {
    return new ChooseDeviceActivity_MembersInjector(mPresenterProvider);
  }
}
