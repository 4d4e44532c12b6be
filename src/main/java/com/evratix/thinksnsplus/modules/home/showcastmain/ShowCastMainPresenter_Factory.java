/*
 * Creates ShowCastMainPresenter instances. Each get() constructs a new presenter from the view the
 * provider supplies at that moment, then runs the members injector on it. Because injection comes
 * second, the injected base fields are still unset while the constructor runs. The factory caches
 * nothing, so two get() calls yield two presenters.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowCastMainPresenter_Factory implements Factory<ShowCastMainPresenter> {
  private final MembersInjector<ShowCastMainPresenter> showCastMainPresenterMembersInjector;
  private final Provider<ShowCastMainContract.View> rootViewProvider;

  public ShowCastMainPresenter_Factory(MembersInjector<ShowCastMainPresenter> showCastMainPresenterMembersInjector,
      Provider<ShowCastMainContract.View> rootViewProvider) {
    this.showCastMainPresenterMembersInjector = showCastMainPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ShowCastMainPresenter get() {
    return MembersInjectors.injectMembers(showCastMainPresenterMembersInjector, new ShowCastMainPresenter(rootViewProvider.get()));
  }

  public static Factory<ShowCastMainPresenter> create(MembersInjector<ShowCastMainPresenter> showCastMainPresenterMembersInjector,
      Provider<ShowCastMainContract.View> rootViewProvider) {
    return new ShowCastMainPresenter_Factory(showCastMainPresenterMembersInjector, rootViewProvider);
  }
}
