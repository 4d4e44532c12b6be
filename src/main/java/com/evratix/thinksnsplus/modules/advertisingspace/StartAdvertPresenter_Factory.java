package com.evratix.thinksnsplus.modules.advertisingspace;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter and then injects its fields.
 */
public final class StartAdvertPresenter_Factory implements Factory<StartAdvertPresenter> {
  private final MembersInjector<StartAdvertPresenter> startAdvertPresenterMembersInjector;

  private final Provider<StartAdvertContract.View> rootViewProvider;

  public StartAdvertPresenter_Factory(
      MembersInjector<StartAdvertPresenter> startAdvertPresenterMembersInjector,
      Provider<StartAdvertContract.View> rootViewProvider) {
    this.startAdvertPresenterMembersInjector = startAdvertPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StartAdvertPresenter get() {
    // The constructor runs before field injection, so injected fields such as mContext are still
    // unset inside the constructor.
    return MembersInjectors.injectMembers(
        startAdvertPresenterMembersInjector, new StartAdvertPresenter(rootViewProvider.get()));
  }

  public static Factory<StartAdvertPresenter> create(
      MembersInjector<StartAdvertPresenter> startAdvertPresenterMembersInjector,
      Provider<StartAdvertContract.View> rootViewProvider) {
    return new StartAdvertPresenter_Factory(startAdvertPresenterMembersInjector, rootViewProvider);
  }
}
