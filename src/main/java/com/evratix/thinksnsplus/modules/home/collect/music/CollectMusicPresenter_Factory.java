/*
 * Creates CollectMusicPresenter instances by constructing one with the view from rootViewProvider,
 * then letting the members injector fill its inherited fields.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectMusicPresenter_Factory implements Factory<CollectMusicPresenter> {
  /**
   * Sets the base-class fields after construction, so they are still unset inside the presenter's
   * constructor.
   */
  private final MembersInjector<CollectMusicPresenter> collectMusicPresenterMembersInjector;

  private final Provider<CollectMusicContract.View> rootViewProvider;

  public CollectMusicPresenter_Factory(
      MembersInjector<CollectMusicPresenter> collectMusicPresenterMembersInjector,
      Provider<CollectMusicContract.View> rootViewProvider) {
    this.collectMusicPresenterMembersInjector = collectMusicPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CollectMusicPresenter get() {
    // This factory caches nothing: each get builds and injects a new presenter, and sharing one
    // presenter per fragment comes from the component's scope.
    return MembersInjectors.injectMembers(
        collectMusicPresenterMembersInjector, new CollectMusicPresenter(rootViewProvider.get()));
  }

  public static Factory<CollectMusicPresenter> create(
      MembersInjector<CollectMusicPresenter> collectMusicPresenterMembersInjector,
      Provider<CollectMusicContract.View> rootViewProvider) {
    return new CollectMusicPresenter_Factory(collectMusicPresenterMembersInjector, rootViewProvider);
  }
}
