/*
 * Injects a DeviceListActivity by passing its presenter provider to the base activity injector,
 * which sets the inherited presenter field. DaggerDeviceListComponent creates one instance of this
 * injector and reuses it for every inject call.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListActivity_MembersInjector implements MembersInjector<DeviceListActivity> {
  private final Provider<DeviceListPresenter> mPresenterProvider;

  public DeviceListActivity_MembersInjector(Provider<DeviceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DeviceListActivity instance) {
    // A null target throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<DeviceListActivity> create(
      Provider<DeviceListPresenter> mPresenterProvider) {
    return new DeviceListActivity_MembersInjector(mPresenterProvider);
  }
}
