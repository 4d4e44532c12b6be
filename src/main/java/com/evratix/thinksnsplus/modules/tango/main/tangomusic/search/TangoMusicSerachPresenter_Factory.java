/*
 * Builds a search presenter on demand: the view provider supplies the constructor argument, and
 * the members injector then fills the presenter's inherited fields before it is returned. The
 * static create method only wraps the two providers.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMusicSerachPresenter_Factory implements Factory<TangoMusicSerachPresenter> {
  private final MembersInjector<TangoMusicSerachPresenter> tangoMusicSerachPresenterMembersInjector;

  private final Provider<TangoMusicSerachContract.View> rootViewProvider;

  public TangoMusicSerachPresenter_Factory(
      MembersInjector<TangoMusicSerachPresenter> tangoMusicSerachPresenterMembersInjector,
      Provider<TangoMusicSerachContract.View> rootViewProvider) {
    this.tangoMusicSerachPresenterMembersInjector = tangoMusicSerachPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMusicSerachPresenter get() {
    // Construction runs first and member injection second, so the inherited fields are still unset
    // inside the constructor. Each get call makes a separate presenter.
    return MembersInjectors.injectMembers(
        tangoMusicSerachPresenterMembersInjector, new TangoMusicSerachPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMusicSerachPresenter> create(
      MembersInjector<TangoMusicSerachPresenter> tangoMusicSerachPresenterMembersInjector,
      Provider<TangoMusicSerachContract.View> rootViewProvider) {
    return new TangoMusicSerachPresenter_Factory(tangoMusicSerachPresenterMembersInjector, rootViewProvider);
  }
}
