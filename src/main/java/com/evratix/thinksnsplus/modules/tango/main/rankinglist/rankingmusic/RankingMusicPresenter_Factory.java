/*
 * Builds a RankingMusicPresenter from the view supplied by a provider, then runs the members
 * injector on it.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankingMusicPresenter_Factory implements
        Factory<RankingMusicPresenter> {
  /**
   * Fills the presenter's injectable members once the constructor has run.
   */
  private final MembersInjector<RankingMusicPresenter> rankingMusicPresenterMembersInjector;

  private final Provider<RankingMusicContract.View> rootViewProvider;

  public RankingMusicPresenter_Factory(
      MembersInjector<RankingMusicPresenter> rankingMusicPresenterMembersInjector,
      Provider<RankingMusicContract.View> rootViewProvider) {
    this.rankingMusicPresenterMembersInjector = rankingMusicPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RankingMusicPresenter get() {
    // Each get builds a new presenter, so the constructor runs before any injected members are
    // set.
    return MembersInjectors.injectMembers(rankingMusicPresenterMembersInjector, new RankingMusicPresenter(rootViewProvider.get()));
  }

  public static Factory<RankingMusicPresenter> create(
      MembersInjector<RankingMusicPresenter> rankingMusicPresenterMembersInjector,
      Provider<RankingMusicContract.View> rootViewProvider) {
    return new RankingMusicPresenter_Factory(rankingMusicPresenterMembersInjector, rootViewProvider);
  }
}
