/*
 * Builds the presenter in two steps. First it constructs the presenter with the view from
 * rootViewProvider, then it runs the members injector on it before returning. Each get() call
 * produces a new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UnDeviceHintPresenter_Factory implements Factory<UnDeviceHintPresenter> {
  private final MembersInjector<UnDeviceHintPresenter> unDeviceHintPresenterMembersInjector;

  private final Provider<UnDeviceHintContract.View> rootViewProvider;

  public UnDeviceHintPresenter_Factory(
      MembersInjector<UnDeviceHintPresenter> unDeviceHintPresenterMembersInjector,
      Provider<UnDeviceHintContract.View> rootViewProvider) {
    this.unDeviceHintPresenterMembersInjector = unDeviceHintPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UnDeviceHintPresenter get() {
    // Fields are injected only after the constructor returns, so the constructor cannot use the
    // repository or the context it inherits.
    return MembersInjectors.injectMembers(
        unDeviceHintPresenterMembersInjector, new UnDeviceHintPresenter(rootViewProvider.get()));
  }

  public static Factory<UnDeviceHintPresenter> create(
      MembersInjector<UnDeviceHintPresenter> unDeviceHintPresenterMembersInjector,
      Provider<UnDeviceHintContract.View> rootViewProvider) {
    return new UnDeviceHintPresenter_Factory(unDeviceHintPresenterMembersInjector, rootViewProvider);
  }
}
