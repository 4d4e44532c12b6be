/*
 * Sets a GuideFragment's guidePresenter field from the stored provider, calling get once for each
 * injectMembers call.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<GuidePresenter> guidePresenterProvider;

  public GuideFragment_MembersInjector(Provider<GuidePresenter> guidePresenterProvider) {
    this.guidePresenterProvider = guidePresenterProvider;
  }

  public static MembersInjector<GuideFragment> create(Provider<GuidePresenter> guidePresenterProvider) {
    return new GuideFragment_MembersInjector(guidePresenterProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This writes the field directly, so guidePresenter must stay visible to this package or
    // injection stops compiling.
    instance.guidePresenter = guidePresenterProvider.get();
  }

}
