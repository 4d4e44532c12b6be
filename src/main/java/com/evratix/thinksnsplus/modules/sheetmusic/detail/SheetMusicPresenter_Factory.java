/*
 * Creates a new SheetMusicPresenter on each get. It takes the view and the repository from their
 * providers, calls the injecting constructor, and then runs the members injector over the new
 * instance so its inherited fields are filled before it is returned.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SheetMusicPresenter_Factory implements Factory<SheetMusicPresenter> {
  private final MembersInjector<SheetMusicPresenter> sheetMusicPresenterMembersInjector;

  private final Provider<SheetMusicContract.View> rootViewProvider;

  private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  public SheetMusicPresenter_Factory(
      MembersInjector<SheetMusicPresenter> sheetMusicPresenterMembersInjector,
      Provider<SheetMusicContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    this.sheetMusicPresenterMembersInjector = sheetMusicPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;
  }

  @Override
  public SheetMusicPresenter get() {
    // The order is fixed: constructor arguments first, then field injection. A presenter returned
    // without the second step would have no context and no BaseDynamicRepository from its base
    // classes.
    return MembersInjectors.injectMembers(
        sheetMusicPresenterMembersInjector,
        new SheetMusicPresenter(rootViewProvider.get(), sheetMusicRepositoryProvider.get()));
  }

  public static Factory<SheetMusicPresenter> create(
      MembersInjector<SheetMusicPresenter> sheetMusicPresenterMembersInjector,
      Provider<SheetMusicContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    return new SheetMusicPresenter_Factory(
        sheetMusicPresenterMembersInjector, rootViewProvider, sheetMusicRepositoryProvider);
  }
}
