/*
 * Sets the activity's presenter field through the base activity injector, using the presenter
 * provider the component passes in. With the component's wiring, that provider builds a new
 * SettingPayPresenter on each call.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPayActivity_MembersInjector
    implements MembersInjector<SettingPayActivity> {
  private final Provider<SettingPayPresenter> mPresenterProvider;

  public SettingPayActivity_MembersInjector(Provider<SettingPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingPayActivity> create(
      Provider<SettingPayPresenter> mPresenterProvider) {
    return new SettingPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPayActivity instance) {
    // Checking for null first means the presenter provider is never asked for an instance that
    // would have nowhere to go.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
