/*
 * Builds a MyCodePresenter on demand. get() asks rootViewProvider for the view, constructs the
 * presenter with it, then runs myCodePresenterMembersInjector on the new object and returns it, so
 * field injection always follows the constructor. create() is the static entry point that pairs
 * the two dependencies.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCodePresenter_Factory implements Factory<MyCodePresenter> {
  private final MembersInjector<MyCodePresenter> myCodePresenterMembersInjector;

  private final Provider<MyCodeContract.View> rootViewProvider;

  public MyCodePresenter_Factory(
      MembersInjector<MyCodePresenter> myCodePresenterMembersInjector,
      Provider<MyCodeContract.View> rootViewProvider) {
    this.myCodePresenterMembersInjector = myCodePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyCodePresenter get() {
    // Each call makes a fresh presenter; reuse can only come from a caching wrapper around this
    // factory.
    return MembersInjectors.injectMembers(myCodePresenterMembersInjector, new MyCodePresenter(rootViewProvider.get()));
  }

  public static Factory<MyCodePresenter> create(
      MembersInjector<MyCodePresenter> myCodePresenterMembersInjector,
      Provider<MyCodeContract.View> rootViewProvider) {
    return new MyCodePresenter_Factory(myCodePresenterMembersInjector, rootViewProvider);
  }
}
