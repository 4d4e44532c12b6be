/*
 * Builds MoreDetailPresenter instances for Dagger. Each get takes a view from the provider, passes
 * it to the constructor, and then runs the members injector on the new presenter.
 * DaggerMoreDetailComponent calls create with the module's view provider and the presenter's
 * members injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoreDetailPresenter_Factory implements Factory<MoreDetailPresenter> {
  private final MembersInjector<MoreDetailPresenter> moreDetailPresenterMembersInjector;

  private final Provider<MoreDetailContract.View> rootViewProvider;

  public MoreDetailPresenter_Factory(
      MembersInjector<MoreDetailPresenter> moreDetailPresenterMembersInjector,
      Provider<MoreDetailContract.View> rootViewProvider) {
    this.moreDetailPresenterMembersInjector = moreDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MoreDetailPresenter get() {
    // The view is fetched once per get, so every presenter gets whatever the provider returns at
    // that moment. Injected fields are set only after the constructor returns.
    return MembersInjectors.injectMembers(
        moreDetailPresenterMembersInjector, new MoreDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<MoreDetailPresenter> create(
      MembersInjector<MoreDetailPresenter> moreDetailPresenterMembersInjector,
      Provider<MoreDetailContract.View> rootViewProvider) {
    return new MoreDetailPresenter_Factory(moreDetailPresenterMembersInjector, rootViewProvider);
  }
}
