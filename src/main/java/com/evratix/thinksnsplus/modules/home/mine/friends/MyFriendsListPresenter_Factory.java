/*
 * Builds a friends-list presenter in two steps: first construct it with the view from the view
 * provider, then fill its remaining fields through the members injector. Each get call yields a
 * new presenter, and any caching is up to whoever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyFriendsListPresenter_Factory implements Factory<MyFriendsListPresenter> {
  private final MembersInjector<MyFriendsListPresenter> myFriendsListPresenterMembersInjector;

  private final Provider<MyFriendsListContract.View> rootViewProvider;

  public MyFriendsListPresenter_Factory(
      MembersInjector<MyFriendsListPresenter> myFriendsListPresenterMembersInjector,
      Provider<MyFriendsListContract.View> rootViewProvider) {
    this.myFriendsListPresenterMembersInjector = myFriendsListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyFriendsListPresenter get() {
    // The order matters because the constructor needs the view, and field injection can only run
    // on the finished object. MembersInjectors.injectMembers returns that same object, so the
    // caller receives the fully injected presenter.
    return MembersInjectors.injectMembers(myFriendsListPresenterMembersInjector, new MyFriendsListPresenter(rootViewProvider.get()));
  }

  public static Factory<MyFriendsListPresenter> create(
      MembersInjector<MyFriendsListPresenter> myFriendsListPresenterMembersInjector,
      Provider<MyFriendsListContract.View> rootViewProvider) {
    return new MyFriendsListPresenter_Factory(myFriendsListPresenterMembersInjector, rootViewProvider);
  }
}
