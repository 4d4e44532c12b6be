/*
 * Lets an activity receive its presenter provider, passing the work to the base activity's
 * injector through injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMusicianActivity_MembersInjector implements MembersInjector<NewMusicianActivity> {
  private final Provider<NewMusicianPresenter> mPresenterProvider;

  public NewMusicianActivity_MembersInjector(Provider<NewMusicianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMusicianActivity> create(
      Provider<NewMusicianPresenter> mPresenterProvider) {
    return new NewMusicianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMusicianActivity instance) {
    // A null instance is rejected here, before anything is passed to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
