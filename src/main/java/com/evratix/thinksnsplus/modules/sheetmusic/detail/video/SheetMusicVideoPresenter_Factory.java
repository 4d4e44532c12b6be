/*
 * Builds SheetMusicVideoPresenter instances. Each get call asks rootViewProvider for a View,
 * constructs a new presenter with it, and then runs the members injector on that presenter before
 * returning it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SheetMusicVideoPresenter_Factory implements Factory<SheetMusicVideoPresenter> {
  private final MembersInjector<SheetMusicVideoPresenter> sheetMusicVideoPresenterMembersInjector;

  private final Provider<SheetMusicVideoContract.View> rootViewProvider;

  public SheetMusicVideoPresenter_Factory(
      MembersInjector<SheetMusicVideoPresenter> sheetMusicVideoPresenterMembersInjector,
      Provider<SheetMusicVideoContract.View> rootViewProvider) {
    this.sheetMusicVideoPresenterMembersInjector = sheetMusicVideoPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SheetMusicVideoPresenter get() {
    // Constructor injection comes first and field injection second, so the injected fields are
    // still unset while the constructor runs. Every call returns a distinct presenter.
    return MembersInjectors.injectMembers(sheetMusicVideoPresenterMembersInjector, new SheetMusicVideoPresenter(rootViewProvider.get()));
  }

  public static Factory<SheetMusicVideoPresenter> create(
      MembersInjector<SheetMusicVideoPresenter> sheetMusicVideoPresenterMembersInjector,
      Provider<SheetMusicVideoContract.View> rootViewProvider) {
    return new SheetMusicVideoPresenter_Factory(sheetMusicVideoPresenterMembersInjector, rootViewProvider);
  }
}
