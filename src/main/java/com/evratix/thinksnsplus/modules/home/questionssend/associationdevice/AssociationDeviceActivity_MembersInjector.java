/*
 * Fills the injected fields of an AssociationDeviceActivity. The component creates it with a
 * presenter provider, and injectMembers passes that provider to BaseActivity_MembersInjector,
 * which sets the activity's presenter field from it.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociationDeviceActivity_MembersInjector implements MembersInjector<AssociationDeviceActivity> {
  private final Provider<AssociationDevicePresenter> mPresenterProvider;

  public AssociationDeviceActivity_MembersInjector(
      Provider<AssociationDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssociationDeviceActivity> create(
      Provider<AssociationDevicePresenter> mPresenterProvider) {
    return new AssociationDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssociationDeviceActivity instance) {
    // A null activity fails fast here, with a clear message, instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
