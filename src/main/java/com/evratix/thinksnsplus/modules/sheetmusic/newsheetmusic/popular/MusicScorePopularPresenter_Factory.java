/*
 * Builds a MusicScorePopularPresenter on each get() by passing the view from rootViewProvider to
 * the constructor and then running the members injector on that new object, so its inherited
 * fields are set before it is returned. Nothing is cached, so every call yields a separate
 * presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MusicScorePopularPresenter_Factory
    implements Factory<MusicScorePopularPresenter> {
  private final MembersInjector<MusicScorePopularPresenter> musicScorePopularPresenterMembersInjector;

  private final Provider<MusicScorePopularContract.View> rootViewProvider;

  public MusicScorePopularPresenter_Factory(
      MembersInjector<MusicScorePopularPresenter>
          musicScorePopularPresenterMembersInjector,
      Provider<MusicScorePopularContract.View> rootViewProvider) {
    this.musicScorePopularPresenterMembersInjector =
        musicScorePopularPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MusicScorePopularPresenter get() {
    // The constructor must run first because the members injector needs an existing instance;
    // injectMembers hands back that same instance after filling its fields.
    return MembersInjectors.injectMembers(
        musicScorePopularPresenterMembersInjector,
        new MusicScorePopularPresenter(rootViewProvider.get()));
  }

  public static Factory<MusicScorePopularPresenter> create(
      MembersInjector<MusicScorePopularPresenter>
          musicScorePopularPresenterMembersInjector,
      Provider<MusicScorePopularContract.View> rootViewProvider) {
    return new MusicScorePopularPresenter_Factory(
        musicScorePopularPresenterMembersInjector, rootViewProvider);
  }
}
