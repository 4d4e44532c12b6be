/*
 * Builds UsersContainerPresenter instances. Each one is constructed with a view from the view
 * provider, and its remaining fields are then filled by the presenter members injector. Both
 * collaborators are fixed at construction, and every get() repeats the whole sequence.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsersContainerPresenter_Factory implements Factory<UsersContainerPresenter> {
  private final MembersInjector<UsersContainerPresenter> usersContainerPresenterMembersInjector;

  private final Provider<UsersContainerContract.View> rootViewProvider;

  public UsersContainerPresenter_Factory(
      MembersInjector<UsersContainerPresenter> usersContainerPresenterMembersInjector,
      Provider<UsersContainerContract.View> rootViewProvider) {
    this.usersContainerPresenterMembersInjector = usersContainerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public UsersContainerPresenter get() {
    // The view is fetched first, the presenter is constructed with it, and then the members
    // injector fills its fields. MembersInjectors.injectMembers returns that same instance, so
    // callers only ever receive a presenter after injection. Every call creates a new presenter;
    // for example, two get() calls give two distinct objects, each with its own view lookup.
    return MembersInjectors.injectMembers(
        usersContainerPresenterMembersInjector,
        new UsersContainerPresenter(rootViewProvider.get()));
  }

  public static Factory<UsersContainerPresenter> create(
      MembersInjector<UsersContainerPresenter> usersContainerPresenterMembersInjector,
      Provider<UsersContainerContract.View> rootViewProvider) {
    return new UsersContainerPresenter_Factory(
        usersContainerPresenterMembersInjector, rootViewProvider);
  }
}
