/*
 * Builds a new SelectFriendsPresenter on each get. It fetches the view from rootViewProvider and
 * passes it to the constructor, then runs the members injector on the new object and returns it.
 * The constructor therefore sees only the view, and the injected fields are set after it returns.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectFriendsPresenter_Factory implements Factory<SelectFriendsPresenter> {
  private final MembersInjector<SelectFriendsPresenter> selectFriendsPresenterMembersInjector;

  private final Provider<SelectFriendsContract.View> rootViewProvider;

  public SelectFriendsPresenter_Factory(
      MembersInjector<SelectFriendsPresenter> selectFriendsPresenterMembersInjector,
      Provider<SelectFriendsContract.View> rootViewProvider) {
    this.selectFriendsPresenterMembersInjector = selectFriendsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SelectFriendsPresenter get() {
    // MembersInjectors.injectMembers returns the instance it just injected, so the caller never
    // receives a presenter whose repository or DAO fields are still unset.
    return MembersInjectors.injectMembers(
        selectFriendsPresenterMembersInjector, new SelectFriendsPresenter(rootViewProvider.get()));
  }

  public static Factory<SelectFriendsPresenter> create(
      MembersInjector<SelectFriendsPresenter> selectFriendsPresenterMembersInjector,
      Provider<SelectFriendsContract.View> rootViewProvider) {
    return new SelectFriendsPresenter_Factory(selectFriendsPresenterMembersInjector, rootViewProvider);
  }
}
