/*
 * Creates presenters. Each get constructs a new TangoGifitlistPresenter with the view from
 * rootViewProvider, then runs the members injector on it. Its context and repository fields are
 * therefore filled before it is returned. create only stores the two arguments.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoGifitlistPresenter_Factory implements Factory<TangoGifitlistPresenter> {
  private final MembersInjector<TangoGifitlistPresenter> tangoGifitlistPresenterMembersInjector;

  private final Provider<TangoGifitlistContract.View> rootViewProvider;

  public TangoGifitlistPresenter_Factory(
          MembersInjector<TangoGifitlistPresenter> tangoGifitlistPresenterMembersInjector,
          Provider<TangoGifitlistContract.View> rootViewProvider) {
    this.tangoGifitlistPresenterMembersInjector = tangoGifitlistPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoGifitlistPresenter get() {
    // The constructor runs before field injection, so these injected fields are still unset inside
    // the constructor.
    return MembersInjectors.injectMembers(
            tangoGifitlistPresenterMembersInjector,
        new TangoGifitlistPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoGifitlistPresenter> create(
          MembersInjector<TangoGifitlistPresenter> tangoGifitlistPresenterMembersInjector,
          Provider<TangoGifitlistContract.View> rootViewProvider) {
    return new TangoGifitlistPresenter_Factory(tangoGifitlistPresenterMembersInjector, rootViewProvider);
  }
}
