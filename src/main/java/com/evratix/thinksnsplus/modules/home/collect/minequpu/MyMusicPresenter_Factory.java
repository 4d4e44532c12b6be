/*
 * Builds MyMusicPresenter instances: the view comes from rootViewProvider into the constructor,
 * and the members injector then sets the inherited fields.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyMusicPresenter_Factory implements Factory<MyMusicPresenter> {
  private final MembersInjector<MyMusicPresenter> myMusicPresenterMembersInjector;

  private final Provider<MyMusicContract.View> rootViewProvider;

  public MyMusicPresenter_Factory(
      MembersInjector<MyMusicPresenter> myMusicPresenterMembersInjector,
      Provider<MyMusicContract.View> rootViewProvider) {
    this.myMusicPresenterMembersInjector = myMusicPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyMusicPresenter get() {
    // Each call creates a new presenter. The injector's fields are still unset while the
    // constructor runs, so the constructor must not rely on them. injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        myMusicPresenterMembersInjector, new MyMusicPresenter(rootViewProvider.get()));
  }

  public static Factory<MyMusicPresenter> create(
      MembersInjector<MyMusicPresenter> myMusicPresenterMembersInjector,
      Provider<MyMusicContract.View> rootViewProvider) {
    return new MyMusicPresenter_Factory(myMusicPresenterMembersInjector, rootViewProvider);
  }
}
