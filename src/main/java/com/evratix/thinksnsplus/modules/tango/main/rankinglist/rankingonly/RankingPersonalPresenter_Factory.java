/*
 * Builds each RankingPersonalPresenter on request. get() pulls the view from rootViewProvider,
 * constructs the presenter with it, then runs the members injector on the new instance and returns
 * it.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankingPersonalPresenter_Factory implements Factory<RankingPersonalPresenter> {
  private final MembersInjector<RankingPersonalPresenter> rankingPersonalPresenterMembersInjector;
  private final Provider<RankingPersonalContract.View> rootViewProvider;

  public RankingPersonalPresenter_Factory(
      MembersInjector<RankingPersonalPresenter> rankingPersonalPresenterMembersInjector,
      Provider<RankingPersonalContract.View> rootViewProvider) {
    this.rankingPersonalPresenterMembersInjector = rankingPersonalPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RankingPersonalPresenter get() {
    // Construction comes before member injection, so fields filled by the injector, such as the
    // context and repository, are still unset while the constructor runs; each get() yields a new
    // presenter.
    return MembersInjectors.injectMembers(rankingPersonalPresenterMembersInjector, new RankingPersonalPresenter(rootViewProvider.get()));
  }

  public static Factory<RankingPersonalPresenter> create(
      MembersInjector<RankingPersonalPresenter> rankingPersonalPresenterMembersInjector,
      Provider<RankingPersonalContract.View> rootViewProvider) {
    return new RankingPersonalPresenter_Factory(rankingPersonalPresenterMembersInjector, rootViewProvider);
  }
}
