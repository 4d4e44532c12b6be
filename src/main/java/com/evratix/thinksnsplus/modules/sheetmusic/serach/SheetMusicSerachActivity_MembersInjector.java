/*
 * Injects a SheetMusicSerachActivity by passing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetMusicSerachActivity_MembersInjector
    implements
        MembersInjector<SheetMusicSerachActivity>  { 
   private final Provider<SheetMusicSerachPresenter > mPresenterProvider;
  
  
  public SheetMusicSerachActivity_MembersInjector(Provider<SheetMusicSerachPresenter > mPresenterProvider){
    this.mPresenterProvider = mPresenterProvider;
  }
  
  
  /**
   * create is the factory the component calls, and it only wraps the provider.
   */
  public static MembersInjector<SheetMusicSerachActivity > create(Provider<SheetMusicSerachPresenter > mPresenterProvider){
    return new SheetMusicSerachActivity_MembersInjector(mPresenterProvider);
  }
  
  @Override
  public void injectMembers(SheetMusicSerachActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
