/*
 * Builds a new music-author presenter on every get call. It constructs the presenter with the view
 * from the stored view provider, then runs the stored members injector on it. Both providers are
 * read at call time, not at construction.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicAuthorGroupPresenter_Factory implements Factory<MusicAuthorGroupPresenter> {
  private final MembersInjector<MusicAuthorGroupPresenter> musicAuthorGroupPresenterMembersInjector;

  private final Provider<MusicAuthorGroupContract.View> rootViewProvider;

  public MusicAuthorGroupPresenter_Factory(
      MembersInjector<MusicAuthorGroupPresenter> musicAuthorGroupPresenterMembersInjector,
      Provider<MusicAuthorGroupContract.View> rootViewProvider) {
    this.musicAuthorGroupPresenterMembersInjector = musicAuthorGroupPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MusicAuthorGroupPresenter get() {
    // Constructor injection comes first and field injection second, so the returned presenter
    // already has its inherited fields filled.
    return MembersInjectors.injectMembers(
        musicAuthorGroupPresenterMembersInjector, new MusicAuthorGroupPresenter(rootViewProvider.get()));
  }

  public static Factory<MusicAuthorGroupPresenter> create(
      MembersInjector<MusicAuthorGroupPresenter> musicAuthorGroupPresenterMembersInjector,
      Provider<MusicAuthorGroupContract.View> rootViewProvider) {
    return new MusicAuthorGroupPresenter_Factory(musicAuthorGroupPresenterMembersInjector, rootViewProvider);
  }
}
