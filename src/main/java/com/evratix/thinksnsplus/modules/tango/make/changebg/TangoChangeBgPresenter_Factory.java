/*
 * Builds TangoChangeBgPresenter instances for Dagger. The view comes from rootViewProvider, the
 * constructor runs, and then the members injector fills the fields the presenter inherits.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoChangeBgPresenter_Factory implements Factory<TangoChangeBgPresenter> {
  private final MembersInjector<TangoChangeBgPresenter> tangoChangeBgPresenterMembersInjector;

  private final Provider<TangoChangeBgContract.View> rootViewProvider;

  public TangoChangeBgPresenter_Factory(
      MembersInjector<TangoChangeBgPresenter> tangoChangeBgPresenterMembersInjector,
      Provider<TangoChangeBgContract.View> rootViewProvider) {
    this.tangoChangeBgPresenterMembersInjector = tangoChangeBgPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoChangeBgPresenter get() {
    // The constructor runs before member injection, so injected fields are still unset inside the
    // constructor. injectMembers hands back the same presenter once it is filled.
    return
        MembersInjectors.injectMembers(
            tangoChangeBgPresenterMembersInjector,
            new TangoChangeBgPresenter(rootViewProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<TangoChangeBgPresenter> create(
      MembersInjector<TangoChangeBgPresenter> tangoChangeBgPresenterMembersInjector,
      Provider<TangoChangeBgContract.View> rootViewProvider) {
    return new TangoChangeBgPresenter_Factory(tangoChangeBgPresenterMembersInjector, rootViewProvider);
  }
}
