/*
 * Dagger factory for SVListPresenter. Each get call builds a new presenter with the view from
 * rootViewProvider and then runs the members injector on it, so the injected base fields are set
 * before the presenter is returned. create only wraps the two arguments in a new factory.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SVListPresenter_Factory implements Factory<SVListPresenter> {
  private final MembersInjector<SVListPresenter> sVListPresenterMembersInjector;
  private final Provider<SVListContract.View> rootViewProvider;

  public SVListPresenter_Factory(
      MembersInjector<SVListPresenter> sVListPresenterMembersInjector,
      Provider<SVListContract.View> rootViewProvider) {
    this.sVListPresenterMembersInjector = sVListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SVListPresenter get() {
    return MembersInjectors.injectMembers(sVListPresenterMembersInjector, new SVListPresenter(rootViewProvider.get()));
  }

  public static Factory<SVListPresenter> create(
      MembersInjector<SVListPresenter> sVListPresenterMembersInjector,
      Provider<SVListContract.View> rootViewProvider) {
    return new SVListPresenter_Factory(sVListPresenterMembersInjector, rootViewProvider);
  }
}
