/*
 * Dagger members injector that sets the activity's presenter by delegating to the base activity
 * injector with the presenter provider.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRestoreActivity_MembersInjector implements MembersInjector<DeviceRestoreActivity> {
  private final Provider<DeviceRestorePresenter> mPresenterProvider;

  public DeviceRestoreActivity_MembersInjector(Provider<DeviceRestorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DeviceRestoreActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<DeviceRestoreActivity> create(
      Provider<DeviceRestorePresenter> mPresenterProvider) {
    // The provider is only read when injectMembers runs, not at creation.
    return new DeviceRestoreActivity_MembersInjector(mPresenterProvider);
  }
}
