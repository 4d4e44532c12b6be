/*
 * Dagger factory that builds TangoSendPresenter in two steps: it constructs the presenter with a
 * view taken from rootViewProvider, then runs the members injector on that same instance. Each
 * get() returns a new presenter. Fields such as mIUploadRepository are set only once get()
 * returns, because injection needs an instance that already exists.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoSendPresenter_Factory implements Factory<TangoSendPresenter> {
  private final MembersInjector<TangoSendPresenter> tangoSendPresenterMembersInjector;

  private final Provider<TangoSendContract.View> rootViewProvider;

  public TangoSendPresenter_Factory(
      MembersInjector<TangoSendPresenter> tangoSendPresenterMembersInjector,
      Provider<TangoSendContract.View> rootViewProvider) {
    this.tangoSendPresenterMembersInjector = tangoSendPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoSendPresenter get() {
    return MembersInjectors.injectMembers(tangoSendPresenterMembersInjector, new TangoSendPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoSendPresenter> create(
      MembersInjector<TangoSendPresenter> tangoSendPresenterMembersInjector,
      Provider<TangoSendContract.View> rootViewProvider) {
    return new TangoSendPresenter_Factory(tangoSendPresenterMembersInjector, rootViewProvider);
  }
}
