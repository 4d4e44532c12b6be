/*
 * Creates a MuSicPlayPresenter in two steps on every get(): it constructs the presenter with the
 * view from rootViewProvider, then passes it to the members injector so the inherited fields are
 * filled.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MuSicPlayPresenter_Factory implements Factory<MuSicPlayPresenter> {
  private final MembersInjector<MuSicPlayPresenter> muSicPlayPresenterMembersInjector;
  private final Provider<MuSicPlayContract.View> rootViewProvider;

  public MuSicPlayPresenter_Factory(
      MembersInjector<MuSicPlayPresenter> muSicPlayPresenterMembersInjector,
      Provider<MuSicPlayContract.View> rootViewProvider) {
    this.muSicPlayPresenterMembersInjector = muSicPlayPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MuSicPlayPresenter get() {
    // Constructor injection must come before field injection, because injectMembers needs an
    // existing instance. This factory keeps no cache, so each get() builds a fresh presenter.
    return MembersInjectors.injectMembers(muSicPlayPresenterMembersInjector, new MuSicPlayPresenter(rootViewProvider.get()));
  }

  public static Factory<MuSicPlayPresenter> create(
      MembersInjector<MuSicPlayPresenter> muSicPlayPresenterMembersInjector,
      Provider<MuSicPlayContract.View> rootViewProvider) {
    return new MuSicPlayPresenter_Factory(muSicPlayPresenterMembersInjector, rootViewProvider);
  }
}
