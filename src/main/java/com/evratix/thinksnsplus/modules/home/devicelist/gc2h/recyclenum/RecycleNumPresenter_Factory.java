/*
 * Builds RecycleNumPresenter instances in two steps. get constructs one with the view from
 * rootViewProvider, then runs the members injector over it, so its inherited context and
 * repository are set before it is returned. Each get yields a new presenter, as nothing here
 * caches.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecycleNumPresenter_Factory implements Factory<RecycleNumPresenter> {
  private final MembersInjector<RecycleNumPresenter> recycleNumPresenterMembersInjector;

  private final Provider<RecycleNumContract.View> rootViewProvider;

  public RecycleNumPresenter_Factory(
      MembersInjector<RecycleNumPresenter> recycleNumPresenterMembersInjector,
      Provider<RecycleNumContract.View> rootViewProvider) {
    this.recycleNumPresenterMembersInjector = recycleNumPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RecycleNumPresenter get() {
    // Construction must come first because the members injector fills fields on an existing
    // object, so the constructor runs while those fields are still unset.
    return MembersInjectors.injectMembers(recycleNumPresenterMembersInjector, new RecycleNumPresenter(rootViewProvider.get()));
  }

  public static Factory<RecycleNumPresenter> create(
      MembersInjector<RecycleNumPresenter> recycleNumPresenterMembersInjector,
      Provider<RecycleNumContract.View> rootViewProvider) {
    return new RecycleNumPresenter_Factory(recycleNumPresenterMembersInjector, rootViewProvider);
  }
}
