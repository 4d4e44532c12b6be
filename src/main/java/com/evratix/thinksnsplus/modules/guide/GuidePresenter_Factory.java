/*
 * Builds a GuidePresenter from the view provider, then passes the new instance to the members
 * injector, so the constructor argument is set before the field injection runs.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private final Provider<GuideContract.View> rootViewProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.View> rootViewProvider) {
    this.guidePresenterMembersInjector = guidePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GuidePresenter get() {
    // Each get call creates a new presenter and takes the current view from the provider.
    return MembersInjectors.injectMembers(
        guidePresenterMembersInjector, new GuidePresenter(rootViewProvider.get()));
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.View> rootViewProvider) {
    return new GuidePresenter_Factory(guidePresenterMembersInjector, rootViewProvider);
  }
}
