/*
 * Builds MoreMaintenancePresenter instances for Dagger. Each get call asks the view provider for a
 * view and passes it to the presenter constructor. It then runs the members injector on the new
 * object before returning it. The static create method is how a component wires the two providers
 * in.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoreMaintenancePresenter_Factory implements Factory<MoreMaintenancePresenter> {
  private final MembersInjector<MoreMaintenancePresenter> moreMaintenancePresenterMembersInjector;

  private final Provider<MoreMaintenanceContract.View> rootViewProvider;

  public MoreMaintenancePresenter_Factory(
      MembersInjector<MoreMaintenancePresenter> moreMaintenancePresenterMembersInjector,
      Provider<MoreMaintenanceContract.View> rootViewProvider) {
    this.moreMaintenancePresenterMembersInjector = moreMaintenancePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MoreMaintenancePresenter get() {
    // Constructor injection runs before field and method injection, so the presenter's injected
    // fields are still unset while its constructor runs.
    return MembersInjectors.injectMembers(
        moreMaintenancePresenterMembersInjector, new MoreMaintenancePresenter(rootViewProvider.get()));
  }

  public static Factory<MoreMaintenancePresenter> create(
      MembersInjector<MoreMaintenancePresenter> moreMaintenancePresenterMembersInjector,
      Provider<MoreMaintenanceContract.View> rootViewProvider) {
    return new MoreMaintenancePresenter_Factory(moreMaintenancePresenterMembersInjector, rootViewProvider);
  }
}
