/*
 * Sets the fragment's sheetMusicListPresenter field from a provider. injectMembers throws
 * NullPointerException for a null fragment, then calls get once and assigns the result. The static
 * injectSheetMusicListPresenter makes the same assignment without the null check.
 * DaggerSheetMusicListComponent.inject goes through injectMembers.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetMusicListFragment_MembersInjector implements MembersInjector<SheetMusicListFragment> {
  private final Provider<SheetMusicListPresenter> sheetMusicListPresenterProvider;

  public SheetMusicListFragment_MembersInjector(
      Provider<SheetMusicListPresenter> sheetMusicListPresenterProvider) {
    this.sheetMusicListPresenterProvider = sheetMusicListPresenterProvider;
  }

  public static MembersInjector<SheetMusicListFragment> create(
      Provider<SheetMusicListPresenter> sheetMusicListPresenterProvider) {
    return new SheetMusicListFragment_MembersInjector(sheetMusicListPresenterProvider);
  }

  @Override
  public void injectMembers(SheetMusicListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sheetMusicListPresenter = sheetMusicListPresenterProvider.get();
  }

  public static void injectSheetMusicListPresenter(SheetMusicListFragment instance,
      Provider<SheetMusicListPresenter> sheetMusicListPresenterProvider) {
    instance.sheetMusicListPresenter = sheetMusicListPresenterProvider.get();
  }
}
