/*
 * Dagger factory for ObtainCodePresenter. On each get it builds a new presenter from the view
 * provider, then runs the members injector to fill the presenter's @Inject fields, such as the
 * repositories.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ObtainCodePresenter_Factory implements Factory<ObtainCodePresenter> {
  private final MembersInjector<ObtainCodePresenter> obtainCodePresenterMembersInjector;

  private final Provider<ObtainCodeContract.View> rootViewProvider;

  public ObtainCodePresenter_Factory(
      MembersInjector<ObtainCodePresenter> obtainCodePresenterMembersInjector,
      Provider<ObtainCodeContract.View> rootViewProvider) {
    this.obtainCodePresenterMembersInjector = obtainCodePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ObtainCodePresenter get() {
    // The constructor runs first and injection second, so the @Inject repository fields are still
    // null inside the constructor. The injected instance is returned.
    return MembersInjectors.injectMembers(
        obtainCodePresenterMembersInjector, new ObtainCodePresenter(rootViewProvider.get()));
  }

  /**
   * Both arguments are stored as they are; the view provider is not called until get.
   */
  public static Factory<ObtainCodePresenter> create(
      MembersInjector<ObtainCodePresenter> obtainCodePresenterMembersInjector,
      Provider<ObtainCodeContract.View> rootViewProvider) {
    return new ObtainCodePresenter_Factory(obtainCodePresenterMembersInjector, rootViewProvider);
  }
}
