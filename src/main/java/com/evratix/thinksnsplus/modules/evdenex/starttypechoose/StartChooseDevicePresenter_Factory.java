/*
 * Dagger factory for StartChooseDevicePresenter. Each get() constructs a new presenter with the
 * view from the root-view provider, then runs the given members injector on it and returns it.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartChooseDevicePresenter_Factory implements Factory<StartChooseDevicePresenter> {
  private final MembersInjector<StartChooseDevicePresenter> startChooseDevicePresenterMembersInjector;
  private final Provider<StartChooseDeviceContract.View> rootViewProvider;

  public StartChooseDevicePresenter_Factory(
      MembersInjector<StartChooseDevicePresenter> startChooseDevicePresenterMembersInjector, Provider<StartChooseDeviceContract.View> rootViewProvider) {
    this.startChooseDevicePresenterMembersInjector = startChooseDevicePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StartChooseDevicePresenter get() {
    // Constructor injection comes first and member injection second, so fields set by the injector
    // are not yet available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        startChooseDevicePresenterMembersInjector,
        new StartChooseDevicePresenter(rootViewProvider.get()));
  }

  public static Factory<StartChooseDevicePresenter> create(
      MembersInjector<StartChooseDevicePresenter> startChooseDevicePresenterMembersInjector, Provider<StartChooseDeviceContract.View> rootViewProvider) {
    return new StartChooseDevicePresenter_Factory(startChooseDevicePresenterMembersInjector, rootViewProvider);
  }
}
