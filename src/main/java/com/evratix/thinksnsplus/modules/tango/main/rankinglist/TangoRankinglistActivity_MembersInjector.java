/*
 * Injects TangoRankinglistActivity by handing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter from it.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoRankinglistActivity_MembersInjector implements MembersInjector<TangoRankinglistActivity> {
  private final Provider<TangoRankinglistPresenter> mPresenterProvider;

  public TangoRankinglistActivity_MembersInjector(
      Provider<TangoRankinglistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoRankinglistActivity> create(
      Provider<TangoRankinglistPresenter> mPresenterProvider) {
    return new TangoRankinglistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoRankinglistActivity instance) {
    // A null activity fails with NullPointerException before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
