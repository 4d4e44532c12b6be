/*
 * Fills the fragment's injected presenter field. create wraps a presenter provider. injectMembers
 * rejects a null fragment, then assigns a presenter obtained from the provider to
 * sheetMusicVideoPresenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheetMusicVideoFragment_MembersInjector implements MembersInjector<SheetMusicVideoFragment> {
  private final Provider<SheetMusicVideoPresenter> sheetMusicVideoPresenterProvider;

  public SheetMusicVideoFragment_MembersInjector(
      Provider<SheetMusicVideoPresenter> sheetMusicVideoPresenterProvider) {
    this.sheetMusicVideoPresenterProvider = sheetMusicVideoPresenterProvider;
  }

  public static MembersInjector<SheetMusicVideoFragment> create(
      Provider<SheetMusicVideoPresenter> sheetMusicVideoPresenterProvider) {
    return new SheetMusicVideoFragment_MembersInjector(sheetMusicVideoPresenterProvider);
  }

  @Override
  public void injectMembers(SheetMusicVideoFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectSheetMusicVideoPresenter(instance, sheetMusicVideoPresenterProvider);
  }

  public static void injectSheetMusicVideoPresenter(SheetMusicVideoFragment instance,
      Provider<SheetMusicVideoPresenter> sheetMusicVideoPresenterProvider) {
    // The provider is asked on each injection, so whether fragments share a presenter depends on
    // how the provider is bound.
    instance.sheetMusicVideoPresenter = sheetMusicVideoPresenterProvider.get();
  }
}
