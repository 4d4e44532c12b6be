/*
 * Sets the fragment's newWindPresenter field from a presenter provider; with the memoized provider
 * the ZallaLor component passes in, every call yields the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZallaLorFragment_MembersInjector implements MembersInjector<ZallaLorFragment> {
  private final Provider<ZallaLorPresenter> newWindPresenterProvider;

  public ZallaLorFragment_MembersInjector(
      Provider<ZallaLorPresenter> newWindPresenterProvider) {
    this.newWindPresenterProvider = newWindPresenterProvider;
  }

  public static MembersInjector<ZallaLorFragment> create(
      Provider<ZallaLorPresenter> newWindPresenterProvider) {
    return new ZallaLorFragment_MembersInjector(newWindPresenterProvider);
  }

  @Override
  public void injectMembers(ZallaLorFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newWindPresenter = newWindPresenterProvider.get();
  }

  /**
   * Static helper that sets the same field but skips the null check on the fragment.
   */
  public static void injectNewWindPresenter(
      ZallaLorFragment instance, Provider<ZallaLorPresenter> newWindPresenterProvider) {
    instance.newWindPresenter = newWindPresenterProvider.get();
  }
}
