/*
 * Injects fields into a `CoinsFragment`. It holds a `MineIntegrationPresenter` provider and
 * assigns `provider.get()` to the fragment's public field each time it injects.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinsFragment_MembersInjector implements MembersInjector<CoinsFragment> {
  private final Provider<MineIntegrationPresenter> mineIntegrationPresenterProvider;

  public CoinsFragment_MembersInjector(
      Provider<MineIntegrationPresenter> mineIntegrationPresenterProvider) {
    this.mineIntegrationPresenterProvider = mineIntegrationPresenterProvider;
  }

  public static MembersInjector<CoinsFragment> create(
      Provider<MineIntegrationPresenter> mineIntegrationPresenterProvider) {
    return new CoinsFragment_MembersInjector(mineIntegrationPresenterProvider);
  }

  @Override
  public void injectMembers(CoinsFragment instance) {
    // A null target fails fast with an explicit message, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mineIntegrationPresenter = mineIntegrationPresenterProvider.get();
  }

  /**
   * Static form of the same assignment for a single field. It has no null check, so a null
   * instance throws on the field write.
   */
  public static void injectMineIntegrationPresenter(
      CoinsFragment instance,
      Provider<MineIntegrationPresenter> mineIntegrationPresenterProvider) {
    instance.mineIntegrationPresenter = mineIntegrationPresenterProvider.get();
  }
}
