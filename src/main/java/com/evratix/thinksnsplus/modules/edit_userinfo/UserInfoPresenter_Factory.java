/*
 * Builds a new UserInfoPresenter on every get call. The constructor receives the view from
 * rootViewProvider, then the members injector fills the @Inject fields before the instance is
 * returned.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;

  private final Provider<UserInfoContract.View> rootViewProvider;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<UserInfoContract.View> rootViewProvider) {
    this.userInfoPresenterMembersInjector = userInfoPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Construction happens before member injection, so the injected repositories are still null
    // inside the constructor.
    return MembersInjectors.injectMembers(
        userInfoPresenterMembersInjector, new UserInfoPresenter(rootViewProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<UserInfoContract.View> rootViewProvider) {
    return new UserInfoPresenter_Factory(userInfoPresenterMembersInjector, rootViewProvider);
  }
}
