/*
 * Injects the presenter into a ScoreHistoryActivity by passing the stored provider to the base
 * activity's presenter injection.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScoreHistoryActivity_MembersInjector implements MembersInjector<ScoreHistoryActivity> {
  private final Provider<ScoreHistoryPresenter> mPresenterProvider;

  public ScoreHistoryActivity_MembersInjector(Provider<ScoreHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreHistoryActivity> create(
      Provider<ScoreHistoryPresenter> mPresenterProvider) {
    return new ScoreHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreHistoryActivity instance) {
    // A null activity fails here with NullPointerException before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider itself is handed over, and no presenter is created in this method.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
