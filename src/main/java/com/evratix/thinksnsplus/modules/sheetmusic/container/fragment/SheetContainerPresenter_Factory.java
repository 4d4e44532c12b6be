/*
 * Creates a new SheetContainerPresenter on each get. The constructor receives the view and the
 * repository from their providers, and then the members injector fills the fields the presenter
 * inherits.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SheetContainerPresenter_Factory implements Factory<SheetContainerPresenter> {
  private final MembersInjector<SheetContainerPresenter> sheetContainerPresenterMembersInjector;

  private final Provider<SheetContainerContract.View> rootViewProvider;

  private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

  public SheetContainerPresenter_Factory(
      MembersInjector<SheetContainerPresenter> sheetContainerPresenterMembersInjector,
      Provider<SheetContainerContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    this.sheetContainerPresenterMembersInjector = sheetContainerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;
  }

  @Override
  public SheetContainerPresenter get() {
    // Construction comes first and member injection second. The inherited context and base
    // repository are therefore not yet set while the constructor runs, so constructor code must
    // not rely on them.
    return MembersInjectors.injectMembers(
        sheetContainerPresenterMembersInjector,
        new SheetContainerPresenter(rootViewProvider.get(), sheetMusicRepositoryProvider.get()));
  }

  /**
   * Static entry point that the component's initialize uses to wire this factory to its three
   * inputs.
   */
  public static Factory<SheetContainerPresenter> create(
      MembersInjector<SheetContainerPresenter> sheetContainerPresenterMembersInjector,
      Provider<SheetContainerContract.View> rootViewProvider,
      Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
    return new SheetContainerPresenter_Factory(
        sheetContainerPresenterMembersInjector, rootViewProvider, sheetMusicRepositoryProvider);
  }
}
