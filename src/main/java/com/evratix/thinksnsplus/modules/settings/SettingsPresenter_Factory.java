/*
 * Builds a SettingsPresenter from the view provider and then has its members injected, so each get
 * call constructs a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.thinksnsplus.modules.settings.SettingsContract.View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<View> rootViewProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<View> rootViewProvider) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Order matters here. The constructor receives the view first, and the remaining fields are
    // filled by the members injector only afterwards, so constructor code cannot use them.
    // injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector, new SettingsPresenter(rootViewProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<View> rootViewProvider) {
    return new SettingsPresenter_Factory(settingsPresenterMembersInjector, rootViewProvider);
  }
}
