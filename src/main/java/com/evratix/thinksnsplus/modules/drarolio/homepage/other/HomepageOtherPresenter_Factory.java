/*
 * Creates a presenter by constructing it with the view from rootViewProvider, then running the
 * members injector on it. Each get() returns a new presenter; caching comes only from a wrapper
 * such as the component's DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomepageOtherPresenter_Factory implements Factory<HomepageOtherPresenter> {
  private final MembersInjector<HomepageOtherPresenter> homepageOtherPresenterMembersInjector;

  private final Provider<HomepageOtherContract.View> rootViewProvider;

  public HomepageOtherPresenter_Factory(
      MembersInjector<HomepageOtherPresenter> homepageOtherPresenterMembersInjector,
      Provider<HomepageOtherContract.View> rootViewProvider) {
    this.homepageOtherPresenterMembersInjector = homepageOtherPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomepageOtherPresenter get() {
    // Injection follows construction, so the constructor cannot rely on injected fields;
    // MembersInjectors.injectMembers returns the injected instance.
    return MembersInjectors.injectMembers(
        homepageOtherPresenterMembersInjector, new HomepageOtherPresenter(rootViewProvider.get()));
  }

  public static Factory<HomepageOtherPresenter> create(
      MembersInjector<HomepageOtherPresenter> homepageOtherPresenterMembersInjector,
      Provider<HomepageOtherContract.View> rootViewProvider) {
    return new HomepageOtherPresenter_Factory(homepageOtherPresenterMembersInjector, rootViewProvider);
  }
}
