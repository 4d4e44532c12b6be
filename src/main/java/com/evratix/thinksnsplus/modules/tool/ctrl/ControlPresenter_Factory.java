/*
 * Creates a presenter for each request: it builds the presenter with the provided view, then
 * applies member injection.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ControlPresenter_Factory implements Factory<ControlPresenter> {
  private final MembersInjector<ControlPresenter> controlPresenterMembersInjector;

  private final Provider<ControlContract.View> rootViewProvider;

  public ControlPresenter_Factory(
      MembersInjector<ControlPresenter> controlPresenterMembersInjector,
      Provider<ControlContract.View> rootViewProvider) {
    this.controlPresenterMembersInjector = controlPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ControlPresenter get() {
    // A new instance is made on every get. The constructor runs before injectMembers, so fields
    // set by injection are not yet available inside the constructor.
    return MembersInjectors.injectMembers(controlPresenterMembersInjector, new ControlPresenter(rootViewProvider.get()));
  }

  public static Factory<ControlPresenter> create(
      MembersInjector<ControlPresenter> controlPresenterMembersInjector,
      Provider<ControlContract.View> rootViewProvider) {
    return new ControlPresenter_Factory(controlPresenterMembersInjector, rootViewProvider);
  }
}
