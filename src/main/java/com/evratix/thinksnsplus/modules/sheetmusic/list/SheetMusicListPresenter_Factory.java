/*
 * Builds a new SheetMusicListPresenter on every get(), with no caching. It takes the view and the
 * repository from their providers, runs the constructor, and then passes the object to the members
 * injector, which fills the fields set outside the constructor. Constructor injection therefore
 * always comes before field injection.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SheetMusicListPresenter_Factory implements Factory<SheetMusicListPresenter> {
  private final MembersInjector<SheetMusicListPresenter> sheetMusicListPresenterMembersInjector;

  private final Provider<SheetMusicListContract.View> rootViewProvider;

  private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  public SheetMusicListPresenter_Factory(
      MembersInjector<SheetMusicListPresenter> sheetMusicListPresenterMembersInjector,
      Provider<SheetMusicListContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    this.sheetMusicListPresenterMembersInjector = sheetMusicListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;
  }

  @Override
  public SheetMusicListPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns it, so the
    // caller receives a presenter with both constructor arguments and inherited fields set.
    return MembersInjectors.injectMembers(sheetMusicListPresenterMembersInjector, new SheetMusicListPresenter(rootViewProvider.get(), sheetMusicRepositoryProvider.get()));
  }

  public static Factory<SheetMusicListPresenter> create(
      MembersInjector<SheetMusicListPresenter> sheetMusicListPresenterMembersInjector,
      Provider<SheetMusicListContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    return new SheetMusicListPresenter_Factory(sheetMusicListPresenterMembersInjector, rootViewProvider, sheetMusicRepositoryProvider);
  }
}
