/*
 * Puts a presenter into a PracticeSongActivity: injectMembers rejects a null activity, then
 * delegates to the base activity's presenter injection using the presenter provider from the
 * component.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PracticeSongActivity_MembersInjector implements MembersInjector<PracticeSongActivity> {
  private final Provider<PracticeSongPresenter> mPresenterProvider;

  public PracticeSongActivity_MembersInjector(Provider<PracticeSongPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PracticeSongActivity> create(Provider<PracticeSongPresenter> mPresenterProvider) {
    return new PracticeSongActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PracticeSongActivity instance) {
    // A null activity fails here with this message before the presenter provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
