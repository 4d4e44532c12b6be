/*
 * Builds AftersalesListPresenter for Dagger. Each get constructs a new presenter with the current
 * view from rootViewProvider and then fills its inherited fields through the members injector, so
 * no instance is shared between calls.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AftersalesListPresenter_Factory implements Factory<AftersalesListPresenter> {
  private final MembersInjector<AftersalesListPresenter> aftersalesListPresenterMembersInjector;

  private final Provider<AftersalesListContract.View> rootViewProvider;

  public AftersalesListPresenter_Factory(
      MembersInjector<AftersalesListPresenter> aftersalesListPresenterMembersInjector,
      Provider<AftersalesListContract.View> rootViewProvider) {
    this.aftersalesListPresenterMembersInjector = aftersalesListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AftersalesListPresenter get() {
    // The constructor runs first and field injection runs after it, so the presenter's constructor
    // cannot use the injected context or repository.
    return MembersInjectors.injectMembers(
        aftersalesListPresenterMembersInjector, new AftersalesListPresenter(rootViewProvider.get()));
  }

  public static Factory<AftersalesListPresenter> create(
      MembersInjector<AftersalesListPresenter> aftersalesListPresenterMembersInjector,
      Provider<AftersalesListContract.View> rootViewProvider) {
    return new AftersalesListPresenter_Factory(aftersalesListPresenterMembersInjector, rootViewProvider);
  }
}
