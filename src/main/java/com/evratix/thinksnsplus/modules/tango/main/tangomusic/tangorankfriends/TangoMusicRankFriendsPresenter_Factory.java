/*
 * Builds a TangoMusicRankFriendsPresenter in two steps. First it passes a View from the provider
 * to the constructor, then it runs the members injector on the new object. The create method wires
 * these two dependencies, and each get returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMusicRankFriendsPresenter_Factory implements Factory<TangoMusicRankFriendsPresenter> {
  private final MembersInjector<TangoMusicRankFriendsPresenter> tangoMusicRankFriendsPresenterMembersInjector;

  private final Provider<TangoMusicRankFriendsContract.View> rootViewProvider;

  public TangoMusicRankFriendsPresenter_Factory(
      MembersInjector<TangoMusicRankFriendsPresenter> tangoMusicRankFriendsPresenterMembersInjector,
      Provider<TangoMusicRankFriendsContract.View> rootViewProvider) {
    this.tangoMusicRankFriendsPresenterMembersInjector = tangoMusicRankFriendsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMusicRankFriendsPresenter get() {
    // The order matters: the constructor runs with only the view, so fields filled by the members
    // injector are still unset inside the constructor. They are set only after it returns, just
    // before the instance is handed back.
    return MembersInjectors.injectMembers(tangoMusicRankFriendsPresenterMembersInjector, new TangoMusicRankFriendsPresenter(rootViewProvider.get()));  }

  public static Factory<TangoMusicRankFriendsPresenter> create(
      MembersInjector<TangoMusicRankFriendsPresenter> tangoMusicRankFriendsPresenterMembersInjector,
      Provider<TangoMusicRankFriendsContract.View> rootViewProvider) {
    return new TangoMusicRankFriendsPresenter_Factory(tangoMusicRankFriendsPresenterMembersInjector, rootViewProvider);
  }
}
