/*
 * Sets the fragment's presenter field from a provider, calling get on that provider each time a
 * fragment is injected.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetContainerFragment_MembersInjector
  implements MembersInjector<SheetContainerFragment> {
  private final Provider<SheetContainerPresenter> sheetContainerPresenterProvider;

  public SheetContainerFragment_MembersInjector(
      Provider<SheetContainerPresenter> sheetContainerPresenterProvider) {
    this.sheetContainerPresenterProvider = sheetContainerPresenterProvider;
  }

  public static MembersInjector<SheetContainerFragment> create(
      Provider<SheetContainerPresenter> sheetContainerPresenterProvider) {
    return new SheetContainerFragment_MembersInjector(sheetContainerPresenterProvider);
  }

  @Override
  public void injectMembers(SheetContainerFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sheetContainerPresenter = sheetContainerPresenterProvider.get();
  }

  /**
   * Static form of the same single-field assignment, without the null check, so a null instance
   * fails on the field write instead.
   */
  public static void injectSheetContainerPresenter(
      SheetContainerFragment instance, Provider<SheetContainerPresenter> sheetContainerPresenter) {
    instance.sheetContainerPresenter = sheetContainerPresenter.get();
  }
}
