/*
 * Supplies the contract view by calling
 * TeacherDevicePresenterModule.provideTeacherDeviceContractView on each get. create wraps a
 * module, and the static proxy calls the method directly.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherDevicePresenterModule_ProvideTeacherDeviceContractViewFactory
    implements Factory<TeacherDeviceContract.View> {
  private final TeacherDevicePresenterModule module;

  public TeacherDevicePresenterModule_ProvideTeacherDeviceContractViewFactory(
      TeacherDevicePresenterModule module) {
    this.module = module;
  }

  @Override
  public TeacherDeviceContract.View get() {
    // A null view from the module becomes a NullPointerException with this message, so the
    // presenter never receives null.
    return Preconditions.checkNotNull(
        module.provideTeacherDeviceContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherDeviceContract.View>
      create(TeacherDevicePresenterModule module) {
    return new TeacherDevicePresenterModule_ProvideTeacherDeviceContractViewFactory(module);
  }

  /** Proxies {@link TeacherDevicePresenterModule#provideTeacherDeviceContractView()}. */
  public static TeacherDeviceContract.View proxyProvideTeacherDeviceContractView(
      TeacherDevicePresenterModule instance) {
    // Unlike get, this path has no null check and returns whatever the module holds.
    return instance.provideTeacherDeviceContractView();
  }
}
