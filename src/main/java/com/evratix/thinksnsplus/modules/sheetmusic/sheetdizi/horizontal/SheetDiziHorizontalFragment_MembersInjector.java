/*
 * Sets the fragment's sheetDiziPresenter field by asking a provider for a presenter, either
 * through injectMembers or through the static injectSheetDiziPresenter. Both write the same field
 * in the same way. Only injectMembers checks the fragment for null first.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheetDiziHorizontalFragment_MembersInjector
    implements MembersInjector<SheetDiziHorizontalFragment> {
  private final Provider<SheetDiziHorizontalPresenter> sheetDiziPresenterProvider;

  public SheetDiziHorizontalFragment_MembersInjector(
      Provider<SheetDiziHorizontalPresenter> sheetDiziPresenterProvider) {
    this.sheetDiziPresenterProvider = sheetDiziPresenterProvider;
  }

  public static MembersInjector<SheetDiziHorizontalFragment> create(
      Provider<SheetDiziHorizontalPresenter> sheetDiziPresenterProvider) {
    return new SheetDiziHorizontalFragment_MembersInjector(sheetDiziPresenterProvider);
  }

  @Override
  public void injectMembers(SheetDiziHorizontalFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.sheetDiziPresenter = sheetDiziPresenterProvider.get();
  }

  public static void injectSheetDiziPresenter(
      SheetDiziHorizontalFragment instance,
      Provider<SheetDiziHorizontalPresenter> sheetDiziPresenterProvider) {
    // With a null fragment this line throws a plain NullPointerException, without the message that
    // injectMembers gives.
    instance.sheetDiziPresenter = sheetDiziPresenterProvider.get();
  }
}
