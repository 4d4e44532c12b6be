/*
 * Builds the detail presenter. get constructs a new presenter from the view provider, runs the
 * members injector on it and returns that instance.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintenanceDetailPresenter_Factory
  implements Factory<MaintenanceDetailPresenter>
{
  private final MembersInjector<MaintenanceDetailPresenter> maintenanceDetailPresenterMembersInjector;
  private final Provider<MaintenanceDetailContract.View> rootViewProvider;
  
  public MaintenanceDetailPresenter_Factory(MembersInjector<MaintenanceDetailPresenter> membersInjector, Provider<MaintenanceDetailContract.View> provider)
  {
    maintenanceDetailPresenterMembersInjector = membersInjector;
    rootViewProvider = provider;
  }
  
  public static Factory<MaintenanceDetailPresenter> create(MembersInjector<MaintenanceDetailPresenter> membersInjector, Provider<MaintenanceDetailContract.View> provider)
  {
    return new MaintenanceDetailPresenter_Factory(membersInjector, provider);
  }
  
  @Override
  public MaintenanceDetailPresenter get()
  {
    // Each call creates a fresh presenter. Construction runs before field injection, so the
    // constructor cannot use the context or the repository.
    return MembersInjectors.injectMembers(maintenanceDetailPresenterMembersInjector, new MaintenanceDetailPresenter(rootViewProvider.get()));
  }
}
