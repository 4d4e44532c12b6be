/*
 * Dagger factory for DigListPresenter. It builds the presenter with the view from its provider and
 * then runs the members injector on it, so the injected fields are set before the instance is
 * returned.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DigListPresenter_Factory implements Factory<DigListPresenter> {
  private final MembersInjector<DigListPresenter> digListPresenterMembersInjector;

  private final Provider<DigListContract.View> rootViewProvider;

  public DigListPresenter_Factory(
      MembersInjector<DigListPresenter> digListPresenterMembersInjector,
      Provider<DigListContract.View> rootViewProvider) {
    this.digListPresenterMembersInjector = digListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DigListPresenter get() {
    // The constructor runs first and field injection runs second. injectMembers hands back the
    // same instance.
    return MembersInjectors.injectMembers(
        digListPresenterMembersInjector, new DigListPresenter(rootViewProvider.get()));
  }

  public static Factory<DigListPresenter> create(
      MembersInjector<DigListPresenter> digListPresenterMembersInjector,
      Provider<DigListContract.View> rootViewProvider) {
    return new DigListPresenter_Factory(digListPresenterMembersInjector, rootViewProvider);
  }
}
