/*
 * Builds MineGifitPresenter instances for Dagger. get creates the presenter with a view taken from
 * rootViewProvider, then runs the members injector on it before returning it. Construction always
 * comes before field injection, so the presenter's constructor sees only the view.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineGifitPresenter_Factory implements Factory<MineGifitPresenter> {
  private final MembersInjector<MineGifitPresenter> mineGifitPresenterMembersInjector;

  private final Provider<MineGifitContract.View> rootViewProvider;

  public MineGifitPresenter_Factory(
      MembersInjector<MineGifitPresenter> mineGifitPresenterMembersInjector,
      Provider<MineGifitContract.View> rootViewProvider) {
    this.mineGifitPresenterMembersInjector = mineGifitPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MineGifitPresenter get() {
    // A new presenter is built on every get call; nothing here caches it.
    return MembersInjectors.injectMembers(
        mineGifitPresenterMembersInjector,
        new MineGifitPresenter(rootViewProvider.get()));
  }

  public static Factory<MineGifitPresenter> create(
      MembersInjector<MineGifitPresenter> mineGifitPresenterMembersInjector,
      Provider<MineGifitContract.View> rootViewProvider) {
    return new MineGifitPresenter_Factory(mineGifitPresenterMembersInjector, rootViewProvider);
  }
}
