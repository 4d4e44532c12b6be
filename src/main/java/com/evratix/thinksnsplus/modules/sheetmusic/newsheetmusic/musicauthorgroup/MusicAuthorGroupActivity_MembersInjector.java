/*
 * Injects the presenter into an author-group activity by handing the presenter provider it was
 * created with to the base activity injector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicAuthorGroupActivity_MembersInjector implements MembersInjector<MusicAuthorGroupActivity> {
  private final Provider<MusicAuthorGroupPresenter> mPresenterProvider;

  public MusicAuthorGroupActivity_MembersInjector(
      Provider<MusicAuthorGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MusicAuthorGroupActivity instance) {
    // Rejects a null activity with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity class, so the shared base injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<MusicAuthorGroupActivity> create(
      Provider<MusicAuthorGroupPresenter> mPresenterProvider) {
    return new MusicAuthorGroupActivity_MembersInjector(mPresenterProvider);
  }
}
