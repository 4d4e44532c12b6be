/*
 * Dagger members injector for StartChooseDeviceActivity. On each call it rejects a null activity,
 * then passes the presenter provider to the BaseActivity injector, which sets the activity's
 * presenter field.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StartChooseDeviceActivity_MembersInjector
    implements MembersInjector<StartChooseDeviceActivity> {
  private final Provider<StartChooseDevicePresenter> mPresenterProvider;

  public StartChooseDeviceActivity_MembersInjector(
      Provider<StartChooseDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartChooseDeviceActivity> create(
      Provider<StartChooseDevicePresenter> mPresenterProvider) {
    return new StartChooseDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartChooseDeviceActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Only the inherited presenter field is injected; the activity's own fields are left
    // untouched.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
