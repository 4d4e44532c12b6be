/*
 * Sets a fragment's presenter field from the provider, throwing NullPointerException for a null
 * fragment before the provider is read.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageOtherFragment_MembersInjector
    implements MembersInjector<HomepageOtherFragment> {
  private final Provider<HomepageOtherPresenter> presenterProvider;

  public HomepageOtherFragment_MembersInjector(Provider<HomepageOtherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomepageOtherFragment> create(
      Provider<HomepageOtherPresenter> presenterProvider) {
    return new HomepageOtherFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomepageOtherFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection; sharing a presenter across fragments relies on the
    // DoubleCheck provider the component passes in.
    instance.presenter = presenterProvider.get();
  }
}
