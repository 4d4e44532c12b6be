/*
 * Builds the new-musician presenter in two stages. Constructor injection passes in the view and
 * both repositories, and member injection then fills the inherited fields. Every get() pulls
 * current values from the three providers and creates a new presenter, so two calls never return
 * the same instance.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewMusicianPresenter_Factory implements Factory<NewMusicianPresenter> {
  private final MembersInjector<NewMusicianPresenter> newMusicianPresenterMembersInjector;

  private final Provider<NewMusicianContract.View> rootViewProvider;

  private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  private final Provider<DrarolioRepository> drarolioRepositoryProvider;

  public NewMusicianPresenter_Factory(
      MembersInjector<NewMusicianPresenter> newMusicianPresenterMembersInjector,
      Provider<NewMusicianContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    this.newMusicianPresenterMembersInjector = newMusicianPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
  }

  @Override
  public NewMusicianPresenter get() {
    // Construction comes first so the members injector receives a complete object, and
    // MembersInjectors.injectMembers hands back that same instance once its fields are set.
    return MembersInjectors.injectMembers(newMusicianPresenterMembersInjector, new NewMusicianPresenter(rootViewProvider.get(), sheetMusicRepositoryProvider.get(), drarolioRepositoryProvider.get()));
  }

  /**
   * Static counterpart of the constructor that only stores the providers, so no dependency is
   * resolved until get() is called.
   */
  public static Factory<NewMusicianPresenter> create(
      MembersInjector<NewMusicianPresenter> newMusicianPresenterMembersInjector,
      Provider<NewMusicianContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    return new NewMusicianPresenter_Factory(newMusicianPresenterMembersInjector, rootViewProvider, sheetMusicRepositoryProvider, drarolioRepositoryProvider);
  }
}
