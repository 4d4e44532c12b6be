/*
 * Assigns the fragment's public maintenancePresenter field from a provider. injectMembers first
 * rejects a null fragment with a NullPointerException, while the static helper makes the same
 * assignment without that check. Each call takes one value from the provider.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
  private final Provider<MaintenancePresenter> maintenancePresenterProvider;

  public MaintenanceFragment_MembersInjector(
      Provider<MaintenancePresenter> maintenancePresenterProvider) {
    this.maintenancePresenterProvider = maintenancePresenterProvider;
  }

  public static MembersInjector<MaintenanceFragment> create(
      Provider<MaintenancePresenter> maintenancePresenterProvider) {
    return new MaintenanceFragment_MembersInjector(maintenancePresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.maintenancePresenter = maintenancePresenterProvider.get();
  }

  public static void injectMaintenancePresenter(MaintenanceFragment instance,
      Provider<MaintenancePresenter> maintenancePresenterProvider) {
    instance.maintenancePresenter = maintenancePresenterProvider.get();
  }
}
