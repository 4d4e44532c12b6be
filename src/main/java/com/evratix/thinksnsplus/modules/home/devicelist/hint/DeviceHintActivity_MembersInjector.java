/*
 * Injects the activity's presenter field by handing the presenter provider to the base activity
 * injector. The provider builds a new presenter through the factory chain.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHintActivity_MembersInjector implements MembersInjector<DeviceHintActivity> {
  private final Provider<DeviceHintPresenter> mPresenterProvider;

  public DeviceHintActivity_MembersInjector(Provider<DeviceHintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceHintActivity> create(Provider<DeviceHintPresenter> mPresenterProvider) {
    return new DeviceHintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceHintActivity instance) {
    // A null activity fails before any provider is touched, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
