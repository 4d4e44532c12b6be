/*
 * Builds a new UpdataPhonePresenter on every `get`: it fetches the view from `rootViewProvider`,
 * calls the constructor, then runs the members injector on the result before returning it.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdataPhonePresenter_Factory implements Factory<UpdataPhonePresenter> {
  private final MembersInjector<UpdataPhonePresenter> updataPhonePresenterMembersInjector;

  private final Provider<UpdataPhoneContract.View> rootViewProvider;

  public UpdataPhonePresenter_Factory(
      MembersInjector<UpdataPhonePresenter> updataPhonePresenterMembersInjector,
      Provider<UpdataPhoneContract.View> rootViewProvider) {
    this.updataPhonePresenterMembersInjector = updataPhonePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UpdataPhonePresenter get() {
    // Constructor injection happens first and field injection second, so the presenter's
    // constructor runs before its Application and repository fields are set.
    return MembersInjectors.injectMembers(
        updataPhonePresenterMembersInjector,
        new UpdataPhonePresenter(rootViewProvider.get()));
  }

  public static Factory<UpdataPhonePresenter> create(
      MembersInjector<UpdataPhonePresenter> updataPhonePresenterMembersInjector,
      Provider<UpdataPhoneContract.View> rootViewProvider) {
    return new UpdataPhonePresenter_Factory(
        updataPhonePresenterMembersInjector, rootViewProvider);
  }
}
