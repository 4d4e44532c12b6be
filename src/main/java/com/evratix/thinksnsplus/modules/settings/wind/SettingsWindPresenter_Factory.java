/*
 * Creates a SettingsWindPresenter on each get(). It builds the presenter with the view from
 * rootViewProvider, then runs the members injector over it. Code inside the constructor therefore
 * sees the view but not the injected fields.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SettingsWindPresenter_Factory implements Factory<SettingsWindPresenter> {
  private final MembersInjector<SettingsWindPresenter> settingsWindPresenterMembersInjector;

  private final Provider<SettingsWindContract.View> rootViewProvider;

  public SettingsWindPresenter_Factory(
      MembersInjector<SettingsWindPresenter> settingsWindPresenterMembersInjector,
      Provider<SettingsWindContract.View> rootViewProvider) {
    this.settingsWindPresenterMembersInjector = settingsWindPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SettingsWindPresenter get() {
    // A new instance is made per call, with no caching here. Injected fields such as the context
    // and the repositories are set only after the constructor returns.
    return MembersInjectors.injectMembers(settingsWindPresenterMembersInjector, new SettingsWindPresenter(rootViewProvider.get()));
  }

  public static Factory<SettingsWindPresenter> create(
      MembersInjector<SettingsWindPresenter> settingsWindPresenterMembersInjector,
      Provider<SettingsWindContract.View> rootViewProvider) {
    return new SettingsWindPresenter_Factory(settingsWindPresenterMembersInjector, rootViewProvider);
  }
}
