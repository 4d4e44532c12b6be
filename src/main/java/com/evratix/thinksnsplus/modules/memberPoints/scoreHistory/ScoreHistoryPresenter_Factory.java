/*
 * Builds ScoreHistoryPresenter instances. get passes the view from rootViewProvider to the
 * constructor, runs the members injector on the new object and returns it. Nothing is cached, so
 * every get yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScoreHistoryPresenter_Factory implements Factory<ScoreHistoryPresenter> {
  private final MembersInjector<ScoreHistoryPresenter> scoreHistoryPresenterMembersInjector;

  private final Provider<ScoreHistoryContract.View> rootViewProvider;

  public ScoreHistoryPresenter_Factory(
      MembersInjector<ScoreHistoryPresenter> scoreHistoryPresenterMembersInjector,
      Provider<ScoreHistoryContract.View> rootViewProvider) {
    this.scoreHistoryPresenterMembersInjector = scoreHistoryPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ScoreHistoryPresenter get() {
    // Construction comes before injection, so the Application and repository fields are still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(
        scoreHistoryPresenterMembersInjector, new ScoreHistoryPresenter(rootViewProvider.get()));
  }

  public static Factory<ScoreHistoryPresenter> create(
      MembersInjector<ScoreHistoryPresenter> scoreHistoryPresenterMembersInjector,
      Provider<ScoreHistoryContract.View> rootViewProvider) {
    return new ScoreHistoryPresenter_Factory(scoreHistoryPresenterMembersInjector, rootViewProvider);
  }
}
