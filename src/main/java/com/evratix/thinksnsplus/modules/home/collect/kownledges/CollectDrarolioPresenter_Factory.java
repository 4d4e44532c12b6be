/*
 * Creates a new presenter on each get call from the view provider's result, then runs the members
 * injector on it before returning it. This way the inherited fields are already filled by the time
 * the presenter is used.
 */
package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectDrarolioPresenter_Factory implements Factory<CollectDrarolioPresenter> {
  private final MembersInjector<CollectDrarolioPresenter> collectDrarolioPresenterMembersInjector;

  private final Provider<CollectDrarolioContract.View> rootViewProvider;

  public CollectDrarolioPresenter_Factory(
      MembersInjector<CollectDrarolioPresenter> collectDrarolioPresenterMembersInjector,
      Provider<CollectDrarolioContract.View> rootViewProvider) {
    this.collectDrarolioPresenterMembersInjector = collectDrarolioPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CollectDrarolioPresenter get() {
    // The constructor runs first with the view; field and method injection follow on the finished
    // instance, and the injected presenter is what gets returned.
    return MembersInjectors.injectMembers(
        collectDrarolioPresenterMembersInjector,
        new CollectDrarolioPresenter(rootViewProvider.get()));
  }

  /**
   * Stores both dependencies; nothing is created until get is called.
   */
  public static Factory<CollectDrarolioPresenter> create(
      MembersInjector<CollectDrarolioPresenter> collectDrarolioPresenterMembersInjector,
      Provider<CollectDrarolioContract.View> rootViewProvider) {
    return new CollectDrarolioPresenter_Factory(
        collectDrarolioPresenterMembersInjector, rootViewProvider);
  }
}
