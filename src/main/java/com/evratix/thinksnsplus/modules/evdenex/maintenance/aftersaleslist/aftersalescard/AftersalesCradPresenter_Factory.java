/*
 * Builds the presenter for injection. get constructs a new presenter around the view from
 * rootViewProvider, then runs the members injector to fill its inherited fields before returning
 * it. Because get calls the constructor every time, each call yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AftersalesCradPresenter_Factory implements Factory<AftersalesCradPresenter> {
  private final MembersInjector<AftersalesCradPresenter> aftersalesCradPresenterMembersInjector;

  private final Provider<AftersalesCradContract.View> rootViewProvider;

  public AftersalesCradPresenter_Factory(
      MembersInjector<AftersalesCradPresenter> aftersalesCradPresenterMembersInjector,
      Provider<AftersalesCradContract.View> rootViewProvider) {
    this.aftersalesCradPresenterMembersInjector = aftersalesCradPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AftersalesCradPresenter get() {
    // The constructor runs first and field injection second, so the inherited fields are still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(aftersalesCradPresenterMembersInjector, new AftersalesCradPresenter(rootViewProvider.get()));
  }

  public static Factory<AftersalesCradPresenter> create(
      MembersInjector<AftersalesCradPresenter> aftersalesCradPresenterMembersInjector,
      Provider<AftersalesCradContract.View> rootViewProvider) {
    return new AftersalesCradPresenter_Factory(aftersalesCradPresenterMembersInjector, rootViewProvider);
  }
}
