/*
 * Places a SheetDiziPresenter into a SheetDiziFragment's sheetDiziPresenter field, through either
 * injectMembers or the static helper; both ask the provider once per injection.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetDiziFragment_MembersInjector implements MembersInjector<SheetDiziFragment> {
  private final Provider<SheetDiziPresenter> sheetDiziPresenterProvider;

  public SheetDiziFragment_MembersInjector(
      Provider<SheetDiziPresenter> sheetDiziPresenterProvider) {
    this.sheetDiziPresenterProvider = sheetDiziPresenterProvider;
  }

  public static MembersInjector<SheetDiziFragment> create(
      Provider<SheetDiziPresenter> sheetDiziPresenterProvider) {
    return new SheetDiziFragment_MembersInjector(sheetDiziPresenterProvider);
  }

  @Override
  public void injectMembers(SheetDiziFragment instance) {
    // Only injectMembers checks for a null fragment; the static helper below has no such check,
    // and a null fragment fails on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting the same fragment twice may replace the
    // field with a different presenter.
    instance.sheetDiziPresenter = sheetDiziPresenterProvider.get();
  }

  public static void injectSheetDiziPresenter(
      SheetDiziFragment instance, Provider<SheetDiziPresenter> sheetDiziPresenterProvider) {
    instance.sheetDiziPresenter = sheetDiziPresenterProvider.get();
  }
}
