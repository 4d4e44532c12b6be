/*
 * Injects the activity's presenter field through the base activity injector, using the presenter
 * provider given to create. A null activity is rejected with NullPointerException before any
 * injection.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MaintenanceFailDetailActivity_MembersInjector
  implements MembersInjector<MaintenanceFailDetailActivity>
{
  private final Provider<MaintenanceFailDetailPresenter> mPresenterProvider;
  
  public MaintenanceFailDetailActivity_MembersInjector(Provider<MaintenanceFailDetailPresenter> presenterProvider)
  {
    mPresenterProvider = presenterProvider;
  }
  
  public static MembersInjector<MaintenanceFailDetailActivity> create(Provider<MaintenanceFailDetailPresenter> presenterProvider)
  {
    return new MaintenanceFailDetailActivity_MembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(MaintenanceFailDetailActivity activity)
  {
    Objects.requireNonNull(activity, "Cannot inject members into a null reference");
    // The provider is passed on unchanged, and the base injector decides when get is called.
    BaseActivity_MembersInjector.injectMPresenter(activity, mPresenterProvider);
  }
}
