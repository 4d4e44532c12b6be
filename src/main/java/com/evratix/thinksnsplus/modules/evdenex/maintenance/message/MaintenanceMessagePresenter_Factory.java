/*
 * Builds a new presenter on each get(). The constructor receives the view from rootViewProvider,
 * then the members injector fills the injected fields, and that same instance is returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintenanceMessagePresenter_Factory implements Factory<MaintenanceMessagePresenter> {
  /**
   * This injector runs only after construction, so the presenter's constructor cannot rely on any
   * injected field.
   */
  private final MembersInjector<MaintenanceMessagePresenter> maintenanceMessagePresenterMembersInjector;
  private final Provider<MaintenanceMessageContract.View> rootViewProvider;
  public MaintenanceMessagePresenter_Factory(MembersInjector<MaintenanceMessagePresenter> maintenanceMessagePresenterMembersInjector,
      Provider<MaintenanceMessageContract.View> rootViewProvider) {
    this. maintenanceMessagePresenterMembersInjector =  maintenanceMessagePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MaintenanceMessagePresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns it. Two
    // get() calls therefore yield two distinct presenters that share the same view.
    return   MembersInjectors.injectMembers( maintenanceMessagePresenterMembersInjector,new MaintenanceMessagePresenter(rootViewProvider.get()));
  }

  public static Factory<MaintenanceMessagePresenter> create(
			MembersInjector<MaintenanceMessagePresenter> maintenanceMessagePresenterMembersInjector,
			Provider<MaintenanceMessageContract.View> rootViewProvider) {
    return new MaintenanceMessagePresenter_Factory(maintenanceMessagePresenterMembersInjector, rootViewProvider);
  }
}
