/*
 * Builds presenters for the component. get takes the view from rootViewProvider, constructs an
 * AssociationDevicePresenter with it, then runs the members injector to fill the inherited fields
 * before returning it. Nothing here caches the result, so each get call yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssociationDevicePresenter_Factory implements Factory<AssociationDevicePresenter> {
  private final MembersInjector<AssociationDevicePresenter> associationDevicePresenterMembersInjector;

  private final Provider<AssociationDeviceContract.View> rootViewProvider;

  public AssociationDevicePresenter_Factory(
      MembersInjector<AssociationDevicePresenter> associationDevicePresenterMembersInjector,
      Provider<AssociationDeviceContract.View> rootViewProvider) {
    this.associationDevicePresenterMembersInjector = associationDevicePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AssociationDevicePresenter get() {
    // Injection runs after construction, so the context and repository fields are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(associationDevicePresenterMembersInjector, new AssociationDevicePresenter(rootViewProvider.get()));
  }

  public static Factory<AssociationDevicePresenter> create(
      MembersInjector<AssociationDevicePresenter> associationDevicePresenterMembersInjector,
      Provider<AssociationDeviceContract.View> rootViewProvider) {
    return new AssociationDevicePresenter_Factory(associationDevicePresenterMembersInjector, rootViewProvider);
  }
}
