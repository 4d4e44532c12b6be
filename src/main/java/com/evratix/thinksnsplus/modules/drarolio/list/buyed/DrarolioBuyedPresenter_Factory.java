/*
 * Supplies presenters to DaggerDrarolioBuyedPresenterComponent, which wraps the result of create
 * in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a DrarolioBuyedPresenter from the view and then injects its fields. Every get() makes a
 * new presenter. Only the component's DoubleCheck wrapper shares one.
 */
public final class DrarolioBuyedPresenter_Factory implements Factory<DrarolioBuyedPresenter> {
  private final MembersInjector<DrarolioBuyedPresenter> drarolioBuyedPresenterMembersInjector;

  private final Provider<DrarolioBuyedContract.View> rootViewProvider;

  public DrarolioBuyedPresenter_Factory(
      MembersInjector<DrarolioBuyedPresenter> drarolioBuyedPresenterMembersInjector,
      Provider<DrarolioBuyedContract.View> rootViewProvider) {
    this.drarolioBuyedPresenterMembersInjector = drarolioBuyedPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DrarolioBuyedPresenter get() {
    // The view is fetched and the constructor runs before injection, so the constructor sees none
    // of the injected fields. The members injector sets them right after, and
    // MembersInjectors.injectMembers returns the instance it was given. If the view provider
    // throws, no presenter is made.
    return MembersInjectors.injectMembers(
        drarolioBuyedPresenterMembersInjector,
        new DrarolioBuyedPresenter(rootViewProvider.get()));
  }

  /**
   * Only stores the two arguments; nothing is built until get() runs.
   */
  public static Factory<DrarolioBuyedPresenter> create(
      MembersInjector<DrarolioBuyedPresenter> drarolioBuyedPresenterMembersInjector,
      Provider<DrarolioBuyedContract.View> rootViewProvider) {
    return new DrarolioBuyedPresenter_Factory(
        drarolioBuyedPresenterMembersInjector, rootViewProvider);
  }
}
