/*
 * Sets the presenter field of a TangoMusicBootemFragment from a provider. injectMembers rejects a
 * null fragment, while the static injectMPresenter sets the field with no null check.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMusicBootemFragment_MembersInjector implements MembersInjector<TangoMusicBootemFragment> {
  private final Provider<TangoMusicBootemPresenter> mPresenterProvider;

  public TangoMusicBootemFragment_MembersInjector(Provider<TangoMusicBootemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangoMusicBootemFragment> create(Provider<TangoMusicBootemPresenter> mPresenterProvider) {
    return new TangoMusicBootemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoMusicBootemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each call asks the provider again; with TangoMusicBootemPresenter_Factory behind it, that
      // builds a new presenter.
      instance.mPresenter = mPresenterProvider.get();
    }
  }

  /**
   * Does no null check of its own, so a null instance fails with a plain NullPointerException when
   * the field is assigned.
   */
  public static void injectMPresenter(TangoMusicBootemFragment instance, Provider<TangoMusicBootemPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
