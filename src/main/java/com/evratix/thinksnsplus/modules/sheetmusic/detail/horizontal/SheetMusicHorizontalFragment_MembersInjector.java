/*
 * Sets the fragment's sheetMusicHorizontalPresenter field from a provider. It offers an instance
 * injectMembers, which checks for null first, and a static helper that does the same assignment
 * without that check.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheetMusicHorizontalFragment_MembersInjector implements MembersInjector<SheetMusicHorizontalFragment> {
  private final Provider<SheetMusicHorizontalPresenter> sheetMusicHorizontalPresenterProvider;

  public SheetMusicHorizontalFragment_MembersInjector(
      Provider<SheetMusicHorizontalPresenter> sheetMusicHorizontalPresenterProvider) {
    this.sheetMusicHorizontalPresenterProvider = sheetMusicHorizontalPresenterProvider;
  }

  public static MembersInjector<SheetMusicHorizontalFragment> create(
      Provider<SheetMusicHorizontalPresenter> sheetMusicHorizontalPresenterProvider) {
    return new SheetMusicHorizontalFragment_MembersInjector(sheetMusicHorizontalPresenterProvider);
  }

  @Override
  public void injectMembers(SheetMusicHorizontalFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call takes a new get() from the provider, so a presenter is only shared if the provider
    // itself returns the same object.
    instance.sheetMusicHorizontalPresenter = sheetMusicHorizontalPresenterProvider.get();
  }

  public static void injectSheetMusicHorizontalPresenter(
      SheetMusicHorizontalFragment instance,
      Provider<SheetMusicHorizontalPresenter> sheetMusicHorizontalPresenterProvider) {
    // There is no null check here, so a null instance fails at the field write.
    instance.sheetMusicHorizontalPresenter = sheetMusicHorizontalPresenterProvider.get();
  }
}
