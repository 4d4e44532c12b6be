/*
 * Builds a new MusicianPresenter on each get(). It takes the view and both repositories from
 * providers, then fills the inherited fields through a members injector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicianPresenter_Factory implements Factory<MusicianPresenter> {
  private final MembersInjector<MusicianPresenter> musicianPresenterMembersInjector;

  private final Provider<MusicianContract.View> rootViewProvider;

  private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  private final Provider<DrarolioRepository> drarolioRepositoryProvider;

  public MusicianPresenter_Factory(
      MembersInjector<MusicianPresenter> musicianPresenterMembersInjector,
      Provider<MusicianContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    this.musicianPresenterMembersInjector = musicianPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
  }

  @Override
  public MusicianPresenter get() {
    // The constructor runs first and the members injector second, so injected fields are not yet
    // set inside the constructor. The providers are read in argument order: view, sheet-music
    // repository, then Drarolio repository.
    return MembersInjectors.injectMembers(
        musicianPresenterMembersInjector,
        new MusicianPresenter(
            rootViewProvider.get(),
            sheetMusicRepositoryProvider.get(),
            drarolioRepositoryProvider.get()));
  }

  /**
   * Only stores the four providers; nothing is created until get() is called.
   */
  public static Factory<MusicianPresenter> create(
      MembersInjector<MusicianPresenter> musicianPresenterMembersInjector,
      Provider<MusicianContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    return new MusicianPresenter_Factory(
        musicianPresenterMembersInjector,
        rootViewProvider,
        sheetMusicRepositoryProvider,
        drarolioRepositoryProvider);
  }
}
