/*
 * Creates MineCollectPresenter for injection. The contract view goes to the constructor, and every
 * other dependency is set afterwards by the members injector.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MineCollectPresenter on every get(); nothing is cached here.
 */
public final class MineCollectPresenter_Factory implements Factory<MineCollectPresenter> {
  private final MembersInjector<MineCollectPresenter> mineCollectPresenterMembersInjector;

  private final Provider<MineCollectContract.View> rootViewProvider;

  public MineCollectPresenter_Factory(MembersInjector<MineCollectPresenter> mineCollectPresenterMembersInjector, Provider<MineCollectContract.View> rootViewProvider) {
    this.mineCollectPresenterMembersInjector = mineCollectPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MineCollectPresenter get() {
    // Construction comes before field injection, so the constructor has only the view;
    // injectMembers returns the same object.
    return MembersInjectors.injectMembers(mineCollectPresenterMembersInjector, new MineCollectPresenter(rootViewProvider.get()));
  }

  public static Factory<MineCollectPresenter> create(MembersInjector<MineCollectPresenter> mineCollectPresenterMembersInjector, Provider<MineCollectContract.View> rootViewProvider) {
    return new MineCollectPresenter_Factory(mineCollectPresenterMembersInjector, rootViewProvider);
  }
}
