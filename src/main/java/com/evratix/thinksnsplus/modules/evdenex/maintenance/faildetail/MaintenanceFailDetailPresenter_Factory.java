/*
 * Builds MaintenanceFailDetailPresenter instances by combining constructor injection with field
 * injection. get takes a view from rootViewProvider and constructs the presenter with it. It then
 * runs the members injector on the new object and returns it, so each call yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintenanceFailDetailPresenter_Factory implements Factory<MaintenanceFailDetailPresenter> {
  private final MembersInjector<MaintenanceFailDetailPresenter> maintenanceFailDetailPresenterMembersInjector;

  private final Provider<MaintenanceFailDetailContract.View> rootViewProvider;

  public MaintenanceFailDetailPresenter_Factory(
      MembersInjector<MaintenanceFailDetailPresenter> maintenanceFailDetailPresenterMembersInjector,
      Provider<MaintenanceFailDetailContract.View> rootViewProvider) {
    this.maintenanceFailDetailPresenterMembersInjector = maintenanceFailDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MaintenanceFailDetailPresenter get() {
    // Field injection runs only after the constructor returns, so the constructor cannot rely on
    // any field the members injector sets.
    return MembersInjectors
        .injectMembers(
            maintenanceFailDetailPresenterMembersInjector, new MaintenanceFailDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<MaintenanceFailDetailPresenter> create(
      MembersInjector<MaintenanceFailDetailPresenter> maintenanceFailDetailPresenterMembersInjector,
      Provider<MaintenanceFailDetailContract.View> rootViewProvider) {
    return new MaintenanceFailDetailPresenter_Factory(
        maintenanceFailDetailPresenterMembersInjector, rootViewProvider);
  }
}
