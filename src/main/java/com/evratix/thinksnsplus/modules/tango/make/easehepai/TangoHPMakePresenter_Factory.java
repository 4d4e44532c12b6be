/*
 * Builds TangoHPMakePresenter instances. get takes a View from the provider, passes it to the
 * constructor, and then lets the members injector fill the remaining fields before returning the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoHPMakePresenter_Factory implements Factory<TangoHPMakePresenter> {
  private final MembersInjector<TangoHPMakePresenter> tangoHPMakePresenterMembersInjector;

  private final Provider<TangoHPMakeContract.View> rootViewProvider;

  public TangoHPMakePresenter_Factory(
      MembersInjector<TangoHPMakePresenter> tangoHPMakePresenterMembersInjector,
      Provider<TangoHPMakeContract.View> rootViewProvider) {
    this.tangoHPMakePresenterMembersInjector = tangoHPMakePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoHPMakePresenter get() {
    // Each get makes a new presenter. The view is fixed at construction and the other fields are
    // set afterwards, so those fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        tangoHPMakePresenterMembersInjector, new TangoHPMakePresenter(rootViewProvider.get()));
  }

  public static Factory<TangoHPMakePresenter> create(
      MembersInjector<TangoHPMakePresenter> tangoHPMakePresenterMembersInjector,
      Provider<TangoHPMakeContract.View> rootViewProvider) {
    return new TangoHPMakePresenter_Factory(tangoHPMakePresenterMembersInjector, rootViewProvider);
  }
}
