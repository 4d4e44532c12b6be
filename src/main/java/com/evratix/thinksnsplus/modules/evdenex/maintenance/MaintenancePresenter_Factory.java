/*
 * Dagger factory for MaintenancePresenter. Each get() builds a new presenter around the View taken
 * from rootViewProvider. It then runs the members injector on that presenter, so the inherited
 * context and repository fields are filled before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintenancePresenter_Factory implements Factory<MaintenancePresenter> {
  private final MembersInjector<MaintenancePresenter> maintenancePresenterMembersInjector;

  private final Provider<MaintenanceContract.View> rootViewProvider;

  public MaintenancePresenter_Factory(
      MembersInjector<MaintenancePresenter> maintenancePresenterMembersInjector,
      Provider<MaintenanceContract.View> rootViewProvider) {
    this.maintenancePresenterMembersInjector = maintenancePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MaintenancePresenter get() {
    // The constructor runs before injectMembers, so code in the constructor cannot yet use
    // injected fields such as the repository.
    return MembersInjectors.injectMembers(
        maintenancePresenterMembersInjector, new MaintenancePresenter(rootViewProvider.get()));
  }

  public static Factory<MaintenancePresenter> create(
      MembersInjector<MaintenancePresenter> maintenancePresenterMembersInjector,
      Provider<MaintenanceContract.View> rootViewProvider) {
    return new MaintenancePresenter_Factory(maintenancePresenterMembersInjector, rootViewProvider);
  }
}
