/*
 * Builds a new presenter on every get call. It takes the view from the provider and passes it to
 * the constructor. It then runs the members injector on the new object before returning it.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Action51Presenter_Factory implements Factory<Action51Presenter> {
  private final MembersInjector<Action51Presenter> action51PresenterMembersInjector;

  private final Provider<Action51Contract.View> rootViewProvider;

  public Action51Presenter_Factory(
      MembersInjector<Action51Presenter> action51PresenterMembersInjector,
      Provider<Action51Contract.View> rootViewProvider) {
    this.action51PresenterMembersInjector = action51PresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public Action51Presenter get() {
    // Construction must come first because member injection needs an existing instance, so callers
    // always receive a presenter whose inherited fields are already filled.
    return MembersInjectors.injectMembers(action51PresenterMembersInjector, new Action51Presenter(rootViewProvider.get()));
  }

  public static Factory<Action51Presenter> create(
      MembersInjector<Action51Presenter> action51PresenterMembersInjector,
      Provider<Action51Contract.View> rootViewProvider) {
    return new Action51Presenter_Factory(action51PresenterMembersInjector, rootViewProvider);
  }
}
