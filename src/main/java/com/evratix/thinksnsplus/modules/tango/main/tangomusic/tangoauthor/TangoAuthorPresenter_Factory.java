/*
 * Creates a new TangoAuthorPresenter on each get(): the view is taken from rootViewProvider and
 * passed to the constructor, then the members injector fills the presenter's injectable fields
 * before it is returned. Nothing is cached here, so two get() calls yield two presenters.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoAuthorPresenter_Factory implements Factory<TangoAuthorPresenter> {
  private final MembersInjector<TangoAuthorPresenter> tangoAuthorPresenterMembersInjector;

  private final Provider<TangoAuthorContract.View> rootViewProvider;

  public TangoAuthorPresenter_Factory(
      MembersInjector<TangoAuthorPresenter> tangoAuthorPresenterMembersInjector,
      Provider<TangoAuthorContract.View> rootViewProvider) {
    this.tangoAuthorPresenterMembersInjector = tangoAuthorPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoAuthorPresenter get() {
    // Construction comes before injection, so the presenter's constructor can use the view but not
    // any field the members injector sets.
    return MembersInjectors.injectMembers(tangoAuthorPresenterMembersInjector, new TangoAuthorPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoAuthorPresenter> create(
      MembersInjector<TangoAuthorPresenter> tangoAuthorPresenterMembersInjector,
      Provider<TangoAuthorContract.View> rootViewProvider) {
    return new TangoAuthorPresenter_Factory(tangoAuthorPresenterMembersInjector, rootViewProvider);
  }
}
