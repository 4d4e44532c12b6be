/*
 * Supplies a MaintenanceFailDetailFragment with its presenter by setting the fragment's
 * maintenanceDetailPresenter field from a Provider. Dagger calls injectMembers on a fragment that
 * already exists, and the static helper does the same assignment for callers that hold their own
 * Provider.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MaintenanceFailDetailFragment_MembersInjector implements MembersInjector<MaintenanceFailDetailFragment> {
  private final Provider<MaintenanceFailDetailPresenter> maintenanceDetailPresenterProvider;

  public MaintenanceFailDetailFragment_MembersInjector(
      Provider<MaintenanceFailDetailPresenter> maintenanceDetailPresenterProvider) {
    this.maintenanceDetailPresenterProvider = maintenanceDetailPresenterProvider;
  }

  public static MembersInjector<MaintenanceFailDetailFragment> create(
      Provider<MaintenanceFailDetailPresenter> maintenanceDetailPresenterProvider) {
    return new MaintenanceFailDetailFragment_MembersInjector(maintenanceDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceFailDetailFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is asked for a
    // presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.maintenanceDetailPresenter = maintenanceDetailPresenterProvider.get();
  }

  public static void injectMaintenanceDetailPresenter(MaintenanceFailDetailFragment instance,
      Provider<MaintenanceFailDetailPresenter> maintenanceDetailPresenterProvider) {
    // No null check is made here, so a null instance fails on the field write instead.
    instance.maintenanceDetailPresenter = maintenanceDetailPresenterProvider.get();
  }
}
