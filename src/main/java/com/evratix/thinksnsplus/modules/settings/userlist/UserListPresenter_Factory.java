/*
 * Creates UserListPresenter instances. get takes a view from rootViewProvider, constructs the
 * presenter, then passes it through the members injector so its base fields are filled. Each get
 * returns a new presenter, and nothing is cached.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserListPresenter_Factory implements Factory<UserListPresenter> {
  private final MembersInjector<UserListPresenter> userListPresenterMembersInjector;

  private final Provider<UserListContract.View> rootViewProvider;

  public UserListPresenter_Factory(
      MembersInjector<UserListPresenter> userListPresenterMembersInjector,
      Provider<UserListContract.View> rootViewProvider) {  
    this.userListPresenterMembersInjector = userListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UserListPresenter get() {  
    // Construction comes before member injection, so the presenter's constructor can't see the
    // context or the repository. MembersInjectors.injectMembers returns the same instance after
    // injecting it.
    return MembersInjectors.injectMembers(
        userListPresenterMembersInjector, new UserListPresenter(rootViewProvider.get()));
  }

  public static Factory<UserListPresenter> create(
      MembersInjector<UserListPresenter> userListPresenterMembersInjector,
      Provider<UserListContract.View> rootViewProvider) {  
    return new UserListPresenter_Factory(userListPresenterMembersInjector, rootViewProvider);
  }
}
