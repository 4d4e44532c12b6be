/*
 * Builds a SheetMusicDetailPresenter on each get(): the view from rootViewProvider goes to the
 * constructor, then the members injector fills the inherited fields of that same object, which is
 * what is returned. Nothing is cached between calls.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SheetMusicDetailPresenter_Factory implements Factory<SheetMusicDetailPresenter> {
  private final MembersInjector<SheetMusicDetailPresenter>
      sheetMusicDetailPresenterMembersInjector;

  private final Provider<SheetMusicDetailContract.View> rootViewProvider;

  public SheetMusicDetailPresenter_Factory(
      MembersInjector<SheetMusicDetailPresenter> sheetMusicDetailPresenterMembersInjector,
      Provider<SheetMusicDetailContract.View> rootViewProvider) {
    this.sheetMusicDetailPresenterMembersInjector = sheetMusicDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SheetMusicDetailPresenter get() {
    // rootViewProvider.get() runs before the constructor, so a null view fails before any
    // presenter is made.
    return MembersInjectors.injectMembers(
        sheetMusicDetailPresenterMembersInjector, new SheetMusicDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<SheetMusicDetailPresenter> create(
      MembersInjector<SheetMusicDetailPresenter> sheetMusicDetailPresenterMembersInjector,
      Provider<SheetMusicDetailContract.View> rootViewProvider) {
    return new SheetMusicDetailPresenter_Factory(
        sheetMusicDetailPresenterMembersInjector, rootViewProvider);
  }
}
