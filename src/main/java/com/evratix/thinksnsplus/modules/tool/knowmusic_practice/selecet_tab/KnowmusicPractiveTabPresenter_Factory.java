/*
 * Creates presenters for the graph: each get builds a new KnowmusicPractiveTabPresenter from the
 * current view and then runs its members injector on it, so calls never share an instance.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KnowmusicPractiveTabPresenter_Factory implements Factory<KnowmusicPractiveTabPresenter> {
  private final MembersInjector<KnowmusicPractiveTabPresenter>
          knowmusicPractiveTabPresenterMembersInjector;
  private final Provider<KnowmusicPractiveTabContract.View> rootViewProvider;

  public KnowmusicPractiveTabPresenter_Factory(
          MembersInjector<KnowmusicPractiveTabPresenter>
                  knowmusicPractiveTabPresenterMembersInjector,
          Provider<KnowmusicPractiveTabContract.View> rootViewProvider) {
    this.knowmusicPractiveTabPresenterMembersInjector =
            knowmusicPractiveTabPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override public KnowmusicPractiveTabPresenter get() {
    // Construction comes first so the view is in place; injectMembers then sets the Application
    // and the repository on the new object and returns that same instance.
    return MembersInjectors.injectMembers(
            knowmusicPractiveTabPresenterMembersInjector,
            new KnowmusicPractiveTabPresenter(rootViewProvider.get()));
  }

  public static Factory<KnowmusicPractiveTabPresenter> create(
          MembersInjector<KnowmusicPractiveTabPresenter>
                  knowmusicPractiveTabPresenterMembersInjector,
          Provider<KnowmusicPractiveTabContract.View> rootViewProvider) {
    return new KnowmusicPractiveTabPresenter_Factory(
            knowmusicPractiveTabPresenterMembersInjector, rootViewProvider);
  }
}
