/*
 * Builds an EvdeNexPresenter in two steps: it constructs the presenter with the view taken from
 * the provider, then hands it to the members injector to fill its injected fields.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvdeNexPresenter_Factory implements Factory<EvdeNexPresenter> {
  private final MembersInjector<EvdeNexPresenter> evdeNexPresenterMembersInjector;

  private final Provider<EvdeNexContract.View> rootViewProvider;

  public EvdeNexPresenter_Factory(
      MembersInjector<EvdeNexPresenter> evdeNexPresenterMembersInjector,
      Provider<EvdeNexContract.View> rootViewProvider) {
    this.evdeNexPresenterMembersInjector = evdeNexPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EvdeNexPresenter get() {
    // Every get makes a new presenter. Injection runs after the constructor, so those fields are
    // unset while the constructor body runs, and injectMembers returns the same instance once it
    // has been filled.
    return MembersInjectors.injectMembers(evdeNexPresenterMembersInjector, new EvdeNexPresenter(rootViewProvider.get()));
  }

  public static Factory<EvdeNexPresenter> create(MembersInjector<EvdeNexPresenter> evdeNexPresenterMembersInjector, Provider<EvdeNexContract.View> rootViewProvider) {
    return new EvdeNexPresenter_Factory(evdeNexPresenterMembersInjector, rootViewProvider);
  }
}
