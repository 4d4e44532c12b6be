/*
 * Sets a MaintenanceDetailActivity's presenter by handing the stored presenter provider to the
 * base activity injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDetailActivity_MembersInjector
    implements MembersInjector<MaintenanceDetailActivity> {
  private final Provider<MaintenanceDetailPresenter> mPresenterProvider;

  public MaintenanceDetailActivity_MembersInjector(Provider<MaintenanceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceDetailActivity> create(
      Provider<MaintenanceDetailPresenter> mPresenterProvider) {
    return new MaintenanceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailActivity instance) {
    // A null target is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider given at creation, which in
    // DaggerMaintenanceDetailComponent is the presenter factory chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
