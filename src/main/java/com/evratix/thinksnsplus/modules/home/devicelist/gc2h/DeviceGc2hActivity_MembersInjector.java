/*
 * Sets the presenter field on a DeviceGc2hActivity by passing the presenter provider to the base
 * activity's injector. The component gets an instance through create and calls injectMembers from
 * its inject method.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeviceGc2hActivity_MembersInjector implements MembersInjector<DeviceGc2hActivity> {
  private final Provider<DeviceGc2hPresenter> mPresenterProvider;

  public DeviceGc2hActivity_MembersInjector(Provider<DeviceGc2hPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(DeviceGc2hActivity instance) {  
    // A null activity fails with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<DeviceGc2hActivity> create(Provider<DeviceGc2hPresenter> mPresenterProvider) {  
    return new DeviceGc2hActivity_MembersInjector(mPresenterProvider);
  }
}
