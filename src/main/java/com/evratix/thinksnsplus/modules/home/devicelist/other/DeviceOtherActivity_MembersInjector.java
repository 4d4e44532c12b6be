/*
 * Sets the presenter on a DeviceOtherActivity by delegating to the base activity's injector,
 * passing along the presenter provider it was created with.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOtherActivity_MembersInjector
    implements MembersInjector<DeviceOtherActivity> {
  private final Provider<DeviceOtherPresenter> mPresenterProvider;

  public DeviceOtherActivity_MembersInjector(Provider<DeviceOtherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceOtherActivity> create(
      Provider<DeviceOtherPresenter> mPresenterProvider) {
    return new DeviceOtherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceOtherActivity instance) {
    // A null activity is rejected with NullPointerException before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
