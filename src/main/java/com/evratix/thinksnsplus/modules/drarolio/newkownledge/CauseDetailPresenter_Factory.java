/*
 * Builds a CauseDetailPresenter in two steps on each get: the constructor receives the view from
 * rootViewProvider, then the members injector fills the context, the base repository and
 * mDrarolioRepository. Nothing is cached here, so every get returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CauseDetailPresenter_Factory implements Factory<CauseDetailPresenter> {
  private final MembersInjector<CauseDetailPresenter> causeDetailPresenterMembersInjector;

  private final Provider<CauseDetailContract.View> rootViewProvider;

  public CauseDetailPresenter_Factory(
      MembersInjector<CauseDetailPresenter> causeDetailPresenterMembersInjector,
      Provider<CauseDetailContract.View> rootViewProvider) {
    this.causeDetailPresenterMembersInjector = causeDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CauseDetailPresenter get() {
    // injectMembers returns the instance it injected, so the caller receives the presenter with
    // every field already filled.
    return MembersInjectors.injectMembers(
        causeDetailPresenterMembersInjector, new CauseDetailPresenter(rootViewProvider.get()));}

  public static Factory<CauseDetailPresenter> create(
      MembersInjector<CauseDetailPresenter> causeDetailPresenterMembersInjector,
      Provider<CauseDetailContract.View> rootViewProvider) {
    return new CauseDetailPresenter_Factory(causeDetailPresenterMembersInjector, rootViewProvider);
  }
}
