/*
 * Injects the presenter into a DeviceSettingActivity: create stores a presenter provider, and each
 * injectMembers call first rejects a null activity, then hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeviceSettingActivity_MembersInjector
  implements MembersInjector<DeviceSettingActivity>
{
  private final Provider<DeviceSettingPresenter> mPresenterProvider;

  public DeviceSettingActivity_MembersInjector(Provider<DeviceSettingPresenter> paramProvider)
  {
    this.mPresenterProvider = paramProvider;
  }

  public static MembersInjector<DeviceSettingActivity> create(Provider<DeviceSettingPresenter> paramProvider)
  {
    return new DeviceSettingActivity_MembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(DeviceSettingActivity paramDeviceSettingActivity)
  {
    // A null activity throws NullPointerException with this message before the provider is
    // touched.
    Objects.requireNonNull(paramDeviceSettingActivity, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(paramDeviceSettingActivity, this.mPresenterProvider);
  }
}
