/*
 * Creates a CreateDrarolioPresenter in two steps: it constructs the presenter with the view from
 * rootViewProvider, then runs the members injector to fill the injected fields. Each get() builds
 * a new presenter, because nothing here caches the result.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateDrarolioPresenter_Factory implements Factory<CreateDrarolioPresenter> {
  private final MembersInjector<CreateDrarolioPresenter> createDrarolioPresenterMembersInjector;

  private final Provider<CreateDrarolioContract.View> rootViewProvider;

  public CreateDrarolioPresenter_Factory(
      MembersInjector<CreateDrarolioPresenter> createDrarolioPresenterMembersInjector,
      Provider<CreateDrarolioContract.View> rootViewProvider) {
    this.createDrarolioPresenterMembersInjector = createDrarolioPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreateDrarolioPresenter get() {
    // Members are injected only after the constructor returns, so fields such as mUpLoadRepository
    // are still null while the constructor body runs.
    return MembersInjectors.injectMembers(
        createDrarolioPresenterMembersInjector, new CreateDrarolioPresenter(rootViewProvider.get()));
  }

  public static Factory<CreateDrarolioPresenter> create(
      MembersInjector<CreateDrarolioPresenter> createDrarolioPresenterMembersInjector,
      Provider<CreateDrarolioContract.View> rootViewProvider) {
    return new CreateDrarolioPresenter_Factory(createDrarolioPresenterMembersInjector, rootViewProvider);
  }
}
