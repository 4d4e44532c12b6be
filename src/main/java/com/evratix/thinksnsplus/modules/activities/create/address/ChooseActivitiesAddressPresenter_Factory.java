/*
 * Builds a new ChooseActivitiesAddressPresenter on each get(). It takes the view from
 * rootViewProvider, passes it to the constructor, then runs the presenter members injector on the
 * new object. The caller therefore receives a presenter with its fields already set. Both inputs
 * are fixed when create() builds the factory.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseActivitiesAddressPresenter_Factory implements Factory<ChooseActivitiesAddressPresenter> {
  private final MembersInjector<ChooseActivitiesAddressPresenter> chooseActivitiesAddressPresenterMembersInjector;

  private final Provider<ChooseActivitiesAddressContract.View> rootViewProvider;

  public ChooseActivitiesAddressPresenter_Factory(MembersInjector<ChooseActivitiesAddressPresenter> chooseActivitiesAddressPresenterMembersInjector, Provider<ChooseActivitiesAddressContract.View> rootViewProvider) {
    this.chooseActivitiesAddressPresenterMembersInjector = chooseActivitiesAddressPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseActivitiesAddressPresenter get() {
    // Constructor injection comes first and field injection second, and the call returns the same
    // instance it was given. Nothing is cached here, so two get() calls yield two separate
    // presenters.
    return MembersInjectors.injectMembers(chooseActivitiesAddressPresenterMembersInjector, new ChooseActivitiesAddressPresenter(rootViewProvider.get()));
  }

  public static Factory<ChooseActivitiesAddressPresenter> create(MembersInjector<ChooseActivitiesAddressPresenter> chooseActivitiesAddressPresenterMembersInjector, Provider<ChooseActivitiesAddressContract.View> rootViewProvider) {
    return new ChooseActivitiesAddressPresenter_Factory(chooseActivitiesAddressPresenterMembersInjector, rootViewProvider);
  }
}
