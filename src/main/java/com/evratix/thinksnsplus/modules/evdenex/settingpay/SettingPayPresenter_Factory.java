/*
 * Creates a new SettingPayPresenter on each get(). The view from rootViewProvider goes into the
 * constructor, then the members injector sets context and repository on that same instance before
 * it is returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPayPresenter_Factory implements Factory<SettingPayPresenter> {
  private final MembersInjector<SettingPayPresenter> settingPayPresenterMembersInjector;

  private final Provider<SettingPayContract.View> rootViewProvider;

  public SettingPayPresenter_Factory(
      MembersInjector<SettingPayPresenter> settingPayPresenterMembersInjector,
      Provider<SettingPayContract.View> rootViewProvider) {
    this.settingPayPresenterMembersInjector = settingPayPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SettingPayPresenter get() {
    // Field injection comes after construction, so the constructor sees only the view; anything
    // that needs the repository must run later.
    return MembersInjectors.injectMembers(
        settingPayPresenterMembersInjector, new SettingPayPresenter(rootViewProvider.get()));
  }

  public static Factory<SettingPayPresenter> create(
      MembersInjector<SettingPayPresenter> settingPayPresenterMembersInjector,
      Provider<SettingPayContract.View> rootViewProvider) {
    return new SettingPayPresenter_Factory(settingPayPresenterMembersInjector, rootViewProvider);
  }
}
