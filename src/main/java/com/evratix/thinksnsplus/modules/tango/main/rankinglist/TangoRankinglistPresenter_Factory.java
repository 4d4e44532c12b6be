/*
 * Builds ranking-list presenters in two steps: constructor injection with a view from the view
 * provider, then field injection through the members injector. Each get creates a new presenter,
 * and create only wraps the two collaborators.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoRankinglistPresenter_Factory implements Factory<TangoRankinglistPresenter> {
  private final MembersInjector<TangoRankinglistPresenter> tangoRankinglistPresenterMembersInjector;

  private final Provider<TangoRankinglistContract.View> rootViewProvider;

  public TangoRankinglistPresenter_Factory(
      MembersInjector<TangoRankinglistPresenter> tangoRankinglistPresenterMembersInjector,
      Provider<TangoRankinglistContract.View> rootViewProvider) {
    this.tangoRankinglistPresenterMembersInjector = tangoRankinglistPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoRankinglistPresenter get() {
    // The presenter is constructed before its members are injected, so the injected base fields
    // are still unset while its constructor runs.
    return MembersInjectors.injectMembers(
        tangoRankinglistPresenterMembersInjector,
        new TangoRankinglistPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoRankinglistPresenter> create(
      MembersInjector<TangoRankinglistPresenter> tangoRankinglistPresenterMembersInjector,
      Provider<TangoRankinglistContract.View> rootViewProvider) {
    return new TangoRankinglistPresenter_Factory(tangoRankinglistPresenterMembersInjector, rootViewProvider);
  }
}
