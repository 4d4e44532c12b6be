/*
 * Sets the presenter field that UnDeviceActivity inherits from BaseActivity by passing the
 * provider to the base injector. A null activity is refused with NullPointerException before any
 * field is touched.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnDeviceActivity_MembersInjector implements MembersInjector<UnDeviceActivity> {
  private final Provider<UnDevicePresenter> mPresenterProvider;

  public UnDeviceActivity_MembersInjector(Provider<UnDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UnDeviceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed on as is; the base injector obtains the presenter from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<UnDeviceActivity> create(
      Provider<UnDevicePresenter> mPresenterProvider) {
    return new UnDeviceActivity_MembersInjector(mPresenterProvider);
  }
}
