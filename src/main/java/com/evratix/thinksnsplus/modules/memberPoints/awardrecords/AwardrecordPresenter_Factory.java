/*
 * Creates AwardrecordPresenter instances for Dagger in two steps. First the constructor runs with
 * the view from rootViewProvider, then the members injector fills the remaining fields. Each get
 * builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AwardrecordPresenter_Factory implements Factory<AwardrecordPresenter> {
  private final MembersInjector<AwardrecordPresenter> awardrecordPresenterMembersInjector;

  private final Provider<AwardrecordContract.View> rootViewProvider;

  public AwardrecordPresenter_Factory(
      MembersInjector<AwardrecordPresenter> awardrecordPresenterMembersInjector,
      Provider<AwardrecordContract.View> rootViewProvider) {
    this.awardrecordPresenterMembersInjector = awardrecordPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AwardrecordPresenter get() {
    // Construction happens before member injection, so fields that the injector sets are not yet
    // filled while the constructor runs.
    return MembersInjectors.injectMembers(
        awardrecordPresenterMembersInjector, new AwardrecordPresenter(rootViewProvider.get()));
  }

  /**
   * Only stores both arguments; neither is used until get is called.
   */
  public static Factory<AwardrecordPresenter> create(
      MembersInjector<AwardrecordPresenter> awardrecordPresenterMembersInjector,
      Provider<AwardrecordContract.View> rootViewProvider) {
    return new AwardrecordPresenter_Factory(
        awardrecordPresenterMembersInjector, rootViewProvider);
  }
}
