/*
 * Fills SheetMusicSerachFragment.sheetMusicSerachPresenter from a provider, either through an
 * injector instance or through the static helper.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetMusicSerachFragment_MembersInjector
    implements
        MembersInjector<SheetMusicSerachFragment>  { 
   private final Provider<SheetMusicSerachPresenter > sheetMusicSerachPresenterProvider;
  
  
  public SheetMusicSerachFragment_MembersInjector(Provider<SheetMusicSerachPresenter > sheetMusicSerachPresenterProvider){
    this.sheetMusicSerachPresenterProvider = sheetMusicSerachPresenterProvider;
  }
  
  
  public static MembersInjector<SheetMusicSerachFragment > create(Provider<SheetMusicSerachPresenter > sheetMusicSerachPresenterProvider){
    return new SheetMusicSerachFragment_MembersInjector(sheetMusicSerachPresenterProvider);
  }
  
  @Override
  public void injectMembers(SheetMusicSerachFragment instance) {
    // Null targets are rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so the fragment receives whatever instance the provider
    // returns at that moment.
    instance.sheetMusicSerachPresenter = sheetMusicSerachPresenterProvider.get();
  }
  
  /**
   * Makes the same assignment as injectMembers but without the null check, so a null instance
   * fails on the field write instead.
   */
  public static void injectSheetMusicSerachPresenter(SheetMusicSerachFragment instance,Provider<SheetMusicSerachPresenter > sheetMusicSerachPresenterProvider){
    instance.sheetMusicSerachPresenter = sheetMusicSerachPresenterProvider.get();
  }
}
