/*
 * Dagger factory that builds a HotSinglePresenter: it takes the view from rootViewProvider, calls
 * the @Inject constructor, then runs the members injector on the new instance. The injected fields
 * are therefore not yet set while the constructor runs.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotSinglePresenter_Factory implements Factory<HotSinglePresenter> {
  private final MembersInjector<HotSinglePresenter> hotSinglePresenterMembersInjector;

  private final Provider<HotSingleContract.View> rootViewProvider;

  public HotSinglePresenter_Factory(
      MembersInjector<HotSinglePresenter> hotSinglePresenterMembersInjector,
      Provider<HotSingleContract.View> rootViewProvider) {
    this.hotSinglePresenterMembersInjector = hotSinglePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HotSinglePresenter get() {
    // A new presenter is created on every get call, then its fields are injected before it is
    // returned.
    return MembersInjectors.injectMembers(
        hotSinglePresenterMembersInjector, new HotSinglePresenter(rootViewProvider.get()));
  }

  public static Factory<HotSinglePresenter> create(
      MembersInjector<HotSinglePresenter> hotSinglePresenterMembersInjector,
      Provider<HotSingleContract.View> rootViewProvider) {
    return new HotSinglePresenter_Factory(hotSinglePresenterMembersInjector, rootViewProvider);
  }
}
