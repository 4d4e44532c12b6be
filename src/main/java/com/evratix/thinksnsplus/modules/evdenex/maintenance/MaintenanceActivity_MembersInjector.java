/*
 * Sets the presenter on a MaintenanceActivity through the base activity's injector, which receives
 * the provider itself rather than a ready instance. A null activity fails with a
 * NullPointerException before the provider is touched.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<MaintenancePresenter> mPresenterProvider;

  public MaintenanceActivity_MembersInjector(
      Provider<MaintenancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(
      Provider<MaintenancePresenter> mPresenterProvider) {
    return new MaintenanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
