/*
 * Creates a new ZallaLorPresenter on every get(). It first constructs the presenter with the view
 * from rootViewProvider, then runs member injection on it before returning it. Nothing is cached,
 * so scoping is left to whoever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZallaLorPresenter_Factory implements Factory<ZallaLorPresenter> {

  private final MembersInjector<ZallaLorPresenter> zallaLorPresenterMembersInjector;

  private final Provider<ZallaLorContract.View> rootViewProvider;

  public ZallaLorPresenter_Factory(
      MembersInjector<ZallaLorPresenter> zallaLorPresenterMembersInjector,
      Provider<ZallaLorContract.View> rootViewProvider) {
    this.zallaLorPresenterMembersInjector = zallaLorPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ZallaLorPresenter get() {
    // The constructor runs before member injection. Inherited injected fields are therefore still
    // unset inside the ZallaLorPresenter constructor and are available only after this call
    // returns.
    return MembersInjectors.injectMembers(
        zallaLorPresenterMembersInjector,
        new ZallaLorPresenter(rootViewProvider.get()));
  }

  public static Factory<ZallaLorPresenter> create(
      MembersInjector<ZallaLorPresenter> zallaLorPresenterMembersInjector,
      Provider<ZallaLorContract.View> rootViewProvider) {
    return new ZallaLorPresenter_Factory(
        zallaLorPresenterMembersInjector, rootViewProvider);
  }
}
