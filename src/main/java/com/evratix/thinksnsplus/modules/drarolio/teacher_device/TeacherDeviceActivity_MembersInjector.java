/*
 * Sets a TeacherDeviceActivity's presenter from the given provider by delegating the field write
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDeviceActivity_MembersInjector
    implements MembersInjector<TeacherDeviceActivity> {
  private final Provider<TeacherDevicePresenter> mPresenterProvider;

  public TeacherDeviceActivity_MembersInjector(
      Provider<TeacherDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherDeviceActivity> create(
      Provider<TeacherDevicePresenter> mPresenterProvider) {
    return new TeacherDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherDeviceActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a presenter, so the base injector decides when get
    // is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
