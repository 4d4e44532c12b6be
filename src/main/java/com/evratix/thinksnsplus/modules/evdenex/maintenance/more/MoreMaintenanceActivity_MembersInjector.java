/*
 * Sets the presenter on a MoreMaintenanceActivity by passing the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. create and the constructor only store that
 * provider, and injectMembers does the work each time it is called.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMaintenanceActivity_MembersInjector implements MembersInjector<MoreMaintenanceActivity> {
  private final Provider<MoreMaintenancePresenter> mPresenterProvider;

  public MoreMaintenanceActivity_MembersInjector(
      Provider<MoreMaintenancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreMaintenanceActivity> create(
      Provider<MoreMaintenancePresenter> mPresenterProvider) {
    return new MoreMaintenanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreMaintenanceActivity instance) {
    // A null activity fails at once with NullPointerException instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field declared on the base activity is the only member set by this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
