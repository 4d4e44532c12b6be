/*
 * Builds a SheetMusicSerachPresenter in two steps. The constructor receives the view and the
 * repository from their providers, then the members injector fills the fields the presenter
 * inherits from its base classes. Each get call constructs a new presenter instance.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * @Describe SheetMusicSerachPresenter
 */
public final class SheetMusicSerachPresenter_Factory implements Factory<SheetMusicSerachPresenter> {
  private final MembersInjector<SheetMusicSerachPresenter> sheetMusicSerachPresenterMembersInjector;

  private final Provider<SheetMusicSerachContract.View> rootViewProvider;

  private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;


  public SheetMusicSerachPresenter_Factory(
      MembersInjector<SheetMusicSerachPresenter> sheetMusicSerachPresenterMembersInjector,
      Provider<SheetMusicSerachContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider
     ) {
    this.sheetMusicSerachPresenterMembersInjector = sheetMusicSerachPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;

  }

  @Override
  public SheetMusicSerachPresenter get() {
    // Construction must come first because injection needs an existing instance. injectMembers
    // returns that same presenter after filling its fields.
    return MembersInjectors.injectMembers(
        sheetMusicSerachPresenterMembersInjector,
        new SheetMusicSerachPresenter(rootViewProvider.get(), sheetMusicRepositoryProvider.get()));
  }

  /**
   * Static entry point that takes the same three providers as the constructor.
   */
  public static Factory<SheetMusicSerachPresenter> create(
      MembersInjector<SheetMusicSerachPresenter> sheetMusicSerachPresenterMembersInjector,
      Provider<SheetMusicSerachContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider
      ) {
    return new SheetMusicSerachPresenter_Factory(
        sheetMusicSerachPresenterMembersInjector, rootViewProvider, sheetMusicRepositoryProvider);
  }
}
