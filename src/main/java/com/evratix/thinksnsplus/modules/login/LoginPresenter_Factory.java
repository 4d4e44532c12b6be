/*
 * Builds a LoginPresenter for Dagger. Each get call constructs a new presenter with the view taken
 * from rootViewProvider, then runs the members injector on it before returning it; nothing is
 * cached between calls.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.View> rootViewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> rootViewProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor injection happens first, so the presenter already holds its view before its
    // fields are filled. MembersInjectors.injectMembers then returns that same instance.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(rootViewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> rootViewProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, rootViewProvider);
  }
}
