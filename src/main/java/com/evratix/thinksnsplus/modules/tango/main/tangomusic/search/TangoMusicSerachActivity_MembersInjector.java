/*
 * Injects the search activity's presenter. It rejects a null activity, then gives the stored
 * presenter provider to the base activity's injector for its presenter field. The provider is kept
 * from construction and reused for every activity injected.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMusicSerachActivity_MembersInjector implements MembersInjector<TangoMusicSerachActivity> {
  private final Provider<TangoMusicSerachPresenter> mPresenterProvider;

  public TangoMusicSerachActivity_MembersInjector(Provider<TangoMusicSerachPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TangoMusicSerachActivity instance) {  
    // Fails before touching the base injector, so a null activity never reaches the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a ready presenter, is handed over, so the presenter is obtained during
    // this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<TangoMusicSerachActivity> create(Provider<TangoMusicSerachPresenter> mPresenterProvider) {  
    return new TangoMusicSerachActivity_MembersInjector(mPresenterProvider);
  }
}
