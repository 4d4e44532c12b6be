/*
 * Builds TeacherDevicePresenter instances. get takes the view from rootViewProvider, runs the
 * constructor, then passes the new object through the members injector before returning it.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeacherDevicePresenter_Factory implements Factory<TeacherDevicePresenter> {
  private final MembersInjector<TeacherDevicePresenter> teacherDevicePresenterMembersInjector;

  private final Provider<TeacherDeviceContract.View> rootViewProvider;

  public TeacherDevicePresenter_Factory(
      MembersInjector<TeacherDevicePresenter> teacherDevicePresenterMembersInjector,
      Provider<TeacherDeviceContract.View> rootViewProvider) {
    this.teacherDevicePresenterMembersInjector = teacherDevicePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TeacherDevicePresenter get() {
    // Every call makes a new presenter. The view reaches the constructor before any field
    // injection runs, and injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        teacherDevicePresenterMembersInjector, new TeacherDevicePresenter(rootViewProvider.get()));
  }

  public static Factory<TeacherDevicePresenter> create(
      MembersInjector<TeacherDevicePresenter> teacherDevicePresenterMembersInjector,
      Provider<TeacherDeviceContract.View> rootViewProvider) {
    return new TeacherDevicePresenter_Factory(
        teacherDevicePresenterMembersInjector, rootViewProvider);
  }
}
