/*
 * Builds a ChangePasswordPresenter in two steps: the constructor receives the view taken from
 * rootViewProvider, then the stored members injector fills the presenter's injected fields before
 * the instance is returned. Each get() makes a new presenter, so any sharing of one instance comes
 * from whatever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private final Provider<ChangePasswordContract.View> rootViewProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<ChangePasswordContract.View> rootViewProvider) {
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The constructor runs before injectMembers, so code in the constructor sees the view but not
    // yet the context or repositories.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter(rootViewProvider.get()));
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<ChangePasswordContract.View> rootViewProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordPresenterMembersInjector, rootViewProvider);
  }
}
