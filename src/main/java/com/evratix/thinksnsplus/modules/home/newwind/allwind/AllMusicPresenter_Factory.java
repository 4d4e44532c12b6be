/*
 * Builds AllMusicPresenter instances. get takes a view from the root-view provider, constructs the
 * presenter with it and then runs the members injector to fill its inherited fields. Nothing is
 * cached, so every get yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllMusicPresenter_Factory implements Factory<AllMusicPresenter> {
  private final MembersInjector<AllMusicPresenter> allMusicPresenterMembersInjector;

  private final Provider<AllMusicContract.View> rootViewProvider;

  public AllMusicPresenter_Factory(
      MembersInjector<AllMusicPresenter> allMusicPresenterMembersInjector,
      Provider<AllMusicContract.View> rootViewProvider) {
    this.allMusicPresenterMembersInjector = allMusicPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AllMusicPresenter get() {
    // The constructor runs first and field injection second, so the context and repository fields
    // are still unset while the constructor runs.
    return MembersInjectors.injectMembers(allMusicPresenterMembersInjector, new AllMusicPresenter(rootViewProvider.get()));
  }

  public static Factory<AllMusicPresenter> create(
      MembersInjector<AllMusicPresenter> allMusicPresenterMembersInjector,
      Provider<AllMusicContract.View> rootViewProvider) {
    return new AllMusicPresenter_Factory(allMusicPresenterMembersInjector, rootViewProvider);
  }
}
