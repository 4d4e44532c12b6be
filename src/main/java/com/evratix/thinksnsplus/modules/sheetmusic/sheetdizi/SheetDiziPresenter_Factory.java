/*
 * Builds a SheetDiziPresenter for Dagger. get() takes the view and the SheetMusicRepository from
 * their providers, passes them to the constructor, then runs the members injector over the new
 * object before returning it. Field injection therefore comes after construction, so the
 * constructor cannot yet see any injected members.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SheetDiziPresenter_Factory implements Factory<SheetDiziPresenter> {
  private final MembersInjector<SheetDiziPresenter> sheetDiziPresenterMembersInjector;

  private final Provider<SheetDiziContract.View> rootViewProvider;

  private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  public SheetDiziPresenter_Factory(
      MembersInjector<SheetDiziPresenter> sheetDiziPresenterMembersInjector,
      Provider<SheetDiziContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    this.sheetDiziPresenterMembersInjector = sheetDiziPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;
  }

  @Override
  public SheetDiziPresenter get() {
    // Each call builds a fresh presenter and nothing here caches the result, so two get() calls
    // give two instances with separate state.
    return MembersInjectors.injectMembers(
        sheetDiziPresenterMembersInjector,
        new SheetDiziPresenter(rootViewProvider.get(), sheetMusicRepositoryProvider.get()));
  }

  public static Factory<SheetDiziPresenter> create(
      MembersInjector<SheetDiziPresenter> sheetDiziPresenterMembersInjector,
      Provider<SheetDiziContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    return new SheetDiziPresenter_Factory(
        sheetDiziPresenterMembersInjector, rootViewProvider, sheetMusicRepositoryProvider);
  }
}
