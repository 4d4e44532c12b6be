/*
 * Sets MaintenanceDetailFragment's maintenanceDetailPresenter field from a provider. This happens
 * either through an instance of this injector or through the static helper, and each call asks the
 * provider for a presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDetailFragment_MembersInjector
    implements MembersInjector<MaintenanceDetailFragment> {
  private final Provider<MaintenanceDetailPresenter> maintenanceDetailPresenterProvider;

  public MaintenanceDetailFragment_MembersInjector(
      Provider<MaintenanceDetailPresenter> maintenanceDetailPresenterProvider) {
    this.maintenanceDetailPresenterProvider = maintenanceDetailPresenterProvider;
  }

  public static MembersInjector<MaintenanceDetailFragment> create(
      Provider<MaintenanceDetailPresenter> maintenanceDetailPresenterProvider) {
    return new MaintenanceDetailFragment_MembersInjector(
        maintenanceDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailFragment instance) {
    // A null target is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, which works because the fragment declares it public.
    instance.maintenanceDetailPresenter = maintenanceDetailPresenterProvider.get();
  }

  /**
   * Static form for callers without an injector instance. Unlike injectMembers, it does not check
   * the target for null.
   */
  public static void injectMaintenanceDetailPresenter(
      MaintenanceDetailFragment instance, Provider<MaintenanceDetailPresenter> maintenanceDetailPresenterProvider) {
    instance.maintenanceDetailPresenter = maintenanceDetailPresenterProvider.get();
  }
}
