/*
 * Builds a UserDetailPresenter on each get(). The view from rootViewProvider goes to the
 * constructor, then the members injector fills the presenter's fields before the presenter is
 * returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDetailPresenter_Factory implements Factory<UserDetailPresenter> {
  private final MembersInjector<UserDetailPresenter> userDetailPresenterMembersInjector;

  private final Provider<UserDetailContract.View> rootViewProvider;

  public UserDetailPresenter_Factory(
      MembersInjector<UserDetailPresenter> userDetailPresenterMembersInjector, Provider<UserDetailContract.View> rootViewProvider) {
    this.userDetailPresenterMembersInjector = userDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UserDetailPresenter get() {
    // The presenter is constructed first and its fields are injected second, so injected fields
    // are still unset while the constructor runs. rootViewProvider.get() is called again on every
    // get().
    return MembersInjectors.injectMembers(userDetailPresenterMembersInjector, new UserDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<UserDetailPresenter> create(
      MembersInjector<UserDetailPresenter> userDetailPresenterMembersInjector, Provider<UserDetailContract.View> rootViewProvider) {
    return new UserDetailPresenter_Factory(userDetailPresenterMembersInjector, rootViewProvider);
  }
}
