/*
 * Builds a BindPhonePresenter on each get(): it constructs the presenter with the view from
 * rootViewProvider, then runs the members injector to fill its @Inject fields before returning it.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  private final Provider<BindPhoneContract.View> rootViewProvider;

  public BindPhonePresenter_Factory(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector,
      Provider<BindPhoneContract.View> rootViewProvider) {
    this.bindPhonePresenterMembersInjector = bindPhonePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Field injection comes after construction, so the constructor cannot use mContext or
    // mVertifyCodeRepository; the timer built during construction reads them only in later
    // callbacks.
    return MembersInjectors.injectMembers(
        bindPhonePresenterMembersInjector, new BindPhonePresenter(rootViewProvider.get()));
  }

  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector,
      Provider<BindPhoneContract.View> rootViewProvider) {
    return new BindPhonePresenter_Factory(bindPhonePresenterMembersInjector, rootViewProvider);
  }
}
