/*
 * Builds a new presenter on every get: it takes the view from its provider, runs the constructor,
 * then passes the object through the members injector so inherited fields are set before it is
 * returned.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Apx2PADPresenter_Factory implements Factory<Apx2PADPresenter> {
  private final MembersInjector<Apx2PADPresenter> apx2PADPresenterMembersInjector;

  private final Provider<Apx2PADContract.View> rootViewProvider;

  public Apx2PADPresenter_Factory(
      MembersInjector<Apx2PADPresenter> apx2PADPresenterMembersInjector,
      Provider<Apx2PADContract.View> rootViewProvider) {
    this.apx2PADPresenterMembersInjector = apx2PADPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public Apx2PADPresenter get() {
    // Constructor injection comes first and field injection second, because fields can only be set
    // on an instance that already exists.
    return MembersInjectors.injectMembers(
        apx2PADPresenterMembersInjector, new Apx2PADPresenter(rootViewProvider.get()));
  }

  public static Factory<Apx2PADPresenter> create(
      MembersInjector<Apx2PADPresenter> apx2PADPresenterMembersInjector,
      Provider<Apx2PADContract.View> rootViewProvider) {
    return new Apx2PADPresenter_Factory(apx2PADPresenterMembersInjector, rootViewProvider);
  }
}
