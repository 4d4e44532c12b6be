/*
 * Makes a new presenter on each get(). The view from rootViewProvider goes to the constructor,
 * then the members injector fills the presenter's fields before it is returned. Because the
 * constructor runs first, its body cannot use injected fields such as the context or the
 * repository. Nothing is cached, so two get() calls give two different presenters.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewActionPresenter_Factory implements Factory<NewActionPresenter> {
  private final MembersInjector<NewActionPresenter> newActionPresenterMembersInjector;

  private final Provider<NewActionContract.View> rootViewProvider;

  public NewActionPresenter_Factory(
      MembersInjector<NewActionPresenter> newActionPresenterMembersInjector,
      Provider<NewActionContract.View> rootViewProvider) {
    this.newActionPresenterMembersInjector = newActionPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewActionPresenter get() {
    return MembersInjectors.injectMembers(newActionPresenterMembersInjector, new NewActionPresenter(rootViewProvider.get()));
  }

  public static Factory<NewActionPresenter> create(
      MembersInjector<NewActionPresenter> newActionPresenterMembersInjector,
      Provider<NewActionContract.View> rootViewProvider) {
    return new NewActionPresenter_Factory(newActionPresenterMembersInjector, rootViewProvider);
  }
}
