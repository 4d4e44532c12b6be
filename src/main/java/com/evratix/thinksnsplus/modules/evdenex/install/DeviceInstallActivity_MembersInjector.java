/*
 * Puts a presenter into a DeviceInstallActivity. Each call to injectMembers pulls a presenter from
 * the provider and stores it through the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInstallActivity_MembersInjector
    implements MembersInjector<DeviceInstallActivity> {
  private final Provider<DeviceInstallPresenter> mPresenterProvider;

  public DeviceInstallActivity_MembersInjector(
      Provider<DeviceInstallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceInstallActivity> create(
      Provider<DeviceInstallPresenter> mPresenterProvider) {
    return new DeviceInstallActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceInstallActivity instance) {
    // Rejects null up front so the failure is reported here instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over, not a presenter; with the component's unscoped provider, each
    // injection gets a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
