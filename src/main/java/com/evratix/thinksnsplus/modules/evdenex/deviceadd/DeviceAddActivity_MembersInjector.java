/*
 * Sets the presenter on a DeviceAddActivity by passing the presenter provider to the base
 * activity's injector, so the presenter comes from the factory wired in DaggerDeviceAddComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAddActivity_MembersInjector implements MembersInjector<DeviceAddActivity> {
  private final Provider<DeviceAddPresenter> mPresenterProvider;

  public DeviceAddActivity_MembersInjector(Provider<DeviceAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceAddActivity> create(
      Provider<DeviceAddPresenter> mPresenterProvider) {
    return new DeviceAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceAddActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
