/*
 * Fills GuideV2Fagemnt's public guidePresenter field from a Provider, calling get() once per
 * injectMembers call; whether that yields a fresh or shared presenter depends on the Provider
 * passed to create.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideV2Fagemnt_MembersInjector implements MembersInjector<GuideV2Fagemnt> {
  private final Provider<GuidePresenter> guidePresenterProvider;

  public GuideV2Fagemnt_MembersInjector(Provider<GuidePresenter> guidePresenterProvider) {
    this.guidePresenterProvider = guidePresenterProvider;
  }

  public static MembersInjector<GuideV2Fagemnt> create(Provider<GuidePresenter> guidePresenterProvider) {
    return new GuideV2Fagemnt_MembersInjector(guidePresenterProvider);
  }

  @Override
  public void injectMembers(GuideV2Fagemnt instance) {
    // A null instance is rejected before the Provider is touched, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.guidePresenter = guidePresenterProvider.get();
  }
}
