/*
 * Creates Apx2PadGuzuPresenter instances for dependency injection: each get builds a new presenter
 * from the view supplied by rootViewProvider, then runs the members injector on it so the base
 * presenter fields are filled before the presenter is returned. create is a static shortcut for
 * the constructor.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Apx2PadGuzuPresenter_Factory implements Factory<Apx2PadGuzuPresenter> {
  private final MembersInjector<Apx2PadGuzuPresenter> apx2PadGuzuPresenterMembersInjector;

  private final Provider<Apx2PadGuzuContract.View> rootViewProvider;

  public Apx2PadGuzuPresenter_Factory(
      MembersInjector<Apx2PadGuzuPresenter> apx2PadGuzuPresenterMembersInjector,
      Provider<Apx2PadGuzuContract.View> rootViewProvider) {
    this.apx2PadGuzuPresenterMembersInjector = apx2PadGuzuPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public Apx2PadGuzuPresenter get() {
    // Field injection runs only after construction, so the presenter constructor cannot rely on
    // those fields.
    return MembersInjectors.injectMembers(
        apx2PadGuzuPresenterMembersInjector, new Apx2PadGuzuPresenter(rootViewProvider.get()));
  }

  public static Factory<Apx2PadGuzuPresenter> create(
      MembersInjector<Apx2PadGuzuPresenter> apx2PadGuzuPresenterMembersInjector,
      Provider<Apx2PadGuzuContract.View> rootViewProvider) {
    return new Apx2PadGuzuPresenter_Factory(apx2PadGuzuPresenterMembersInjector, rootViewProvider);
  }
}
