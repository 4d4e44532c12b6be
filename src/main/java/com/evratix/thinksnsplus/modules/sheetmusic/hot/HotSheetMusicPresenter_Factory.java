/*
 * Builds a HotSheetMusicPresenter for Dagger. Each get call creates a new presenter from the view
 * and repository providers, then runs the members injector over it before returning it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotSheetMusicPresenter_Factory implements Factory<HotSheetMusicPresenter> {
  /**
   * Fills the fields inherited from the base presenters, which the presenter's constructor does
   * not set.
   */
  private final MembersInjector<HotSheetMusicPresenter> hotSheetMusicPresenterMembersInjector;

  private final Provider<HotSheetMusicContract.View> rootViewProvider;

  private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  public HotSheetMusicPresenter_Factory(
      MembersInjector<HotSheetMusicPresenter> hotSheetMusicPresenterMembersInjector,
      Provider<HotSheetMusicContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    this.hotSheetMusicPresenterMembersInjector = hotSheetMusicPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;
  }

  @Override
  public HotSheetMusicPresenter get() {
    // The constructor runs first so that an instance exists; the members injector then fills the
    // base-class fields and returns that same instance.
    return MembersInjectors.injectMembers(
            hotSheetMusicPresenterMembersInjector,
            new HotSheetMusicPresenter(rootViewProvider.get(), sheetMusicRepositoryProvider.get()));
  }

  public static Factory<HotSheetMusicPresenter> create(
      MembersInjector<HotSheetMusicPresenter> hotSheetMusicPresenterMembersInjector,
      Provider<HotSheetMusicContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    return new HotSheetMusicPresenter_Factory(
        hotSheetMusicPresenterMembersInjector, rootViewProvider, sheetMusicRepositoryProvider);
  }
}
