/*
 * Creates a new MineIntegrationPresenter on each get(). It constructs the presenter with a view
 * taken from rootViewProvider, then runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineIntegrationPresenter_Factory implements Factory<MineIntegrationPresenter> {
  private final MembersInjector<MineIntegrationPresenter> mineIntegrationPresenterMembersInjector;

  private final Provider<MineIntegrationContract.View> rootViewProvider;

  public MineIntegrationPresenter_Factory(
      MembersInjector<MineIntegrationPresenter> mineIntegrationPresenterMembersInjector,
      Provider<MineIntegrationContract.View> rootViewProvider) {
    this.mineIntegrationPresenterMembersInjector = mineIntegrationPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MineIntegrationPresenter get() {
    // Construction happens before field injection, so the context and repositories that the
    // injector sets are not yet present inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        mineIntegrationPresenterMembersInjector,
        new MineIntegrationPresenter(rootViewProvider.get()));
  }

  public static Factory<MineIntegrationPresenter> create(
      MembersInjector<MineIntegrationPresenter> mineIntegrationPresenterMembersInjector,
      Provider<MineIntegrationContract.View> rootViewProvider) {
    return new MineIntegrationPresenter_Factory(
        mineIntegrationPresenterMembersInjector, rootViewProvider);
  }
}
