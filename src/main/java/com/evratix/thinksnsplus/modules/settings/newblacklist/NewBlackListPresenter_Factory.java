/*
 * Creates presenters for Dagger. Each get builds a new presenter around the view from
 * rootViewProvider, then runs the members injector so the repository fields are set before the
 * presenter is returned. create simply pairs the two providers.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewBlackListPresenter_Factory implements Factory<NewBlackListPresenter> {
  private final MembersInjector<NewBlackListPresenter> newBlackListPresenterMembersInjector;

  private final Provider<NewBlackListContract.View> rootViewProvider;

  public NewBlackListPresenter_Factory(MembersInjector<NewBlackListPresenter> newBlackListPresenterMembersInjector, Provider<NewBlackListContract.View> rootViewProvider) {
    this.newBlackListPresenterMembersInjector = newBlackListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewBlackListPresenter get() {
    // Construction has to come first because the injector needs an instance. injectMembers returns
    // that same instance once its fields are filled.
    return MembersInjectors.injectMembers(newBlackListPresenterMembersInjector, new NewBlackListPresenter(rootViewProvider.get()));
  }

  public static Factory<NewBlackListPresenter> create(MembersInjector<NewBlackListPresenter> newBlackListPresenterMembersInjector, Provider<NewBlackListContract.View> rootViewProvider) {
    return new NewBlackListPresenter_Factory(newBlackListPresenterMembersInjector, rootViewProvider);
  }
}
