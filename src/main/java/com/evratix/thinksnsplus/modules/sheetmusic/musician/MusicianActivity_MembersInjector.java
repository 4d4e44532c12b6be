/*
 * Sets the presenter field inherited from the base activity on a MusicianActivity, drawing from
 * the provider given at creation. A null activity raises NullPointerException before anything is
 * injected.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicianActivity_MembersInjector implements MembersInjector<MusicianActivity> {
  private final Provider<MusicianPresenter> mPresenterProvider;

  public MusicianActivity_MembersInjector(Provider<MusicianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MusicianActivity> create(Provider<MusicianPresenter> mPresenterProvider) {
    return new MusicianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicianActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
