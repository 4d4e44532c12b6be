/*
 * Creates a ChooseDevicePresenter on each get. The view from rootViewProvider goes to the
 * constructor, then the members injector sets the presenter's fields, and the same instance is
 * returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseDevicePresenter_Factory implements Factory<ChooseDevicePresenter> {
  private final MembersInjector<ChooseDevicePresenter> chooseDevicePresenterMembersInjector;

  private final Provider<ChooseDeviceContract.View> rootViewProvider;

  public ChooseDevicePresenter_Factory(
      MembersInjector<ChooseDevicePresenter> chooseDevicePresenterMembersInjector,
      Provider<ChooseDeviceContract.View> rootViewProvider) {
    this.chooseDevicePresenterMembersInjector = chooseDevicePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseDevicePresenter get() {
    // Nothing is cached here, so each get builds a new presenter and asks the provider for the
    // view again. Injected fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        chooseDevicePresenterMembersInjector, new ChooseDevicePresenter(rootViewProvider.get()));
  }

  public static Factory<ChooseDevicePresenter> create(
      MembersInjector<ChooseDevicePresenter> chooseDevicePresenterMembersInjector,
      Provider<ChooseDeviceContract.View> rootViewProvider) {
    return new ChooseDevicePresenter_Factory(chooseDevicePresenterMembersInjector, rootViewProvider);
  }
}
