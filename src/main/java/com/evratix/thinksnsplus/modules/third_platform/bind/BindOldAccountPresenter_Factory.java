/*
 * Builds a BindOldAccountPresenter on each get(): it asks rootViewProvider for the view, passes it
 * to the presenter's constructor, and then hands the new object to the members injector so that
 * its fields are filled before it is returned.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindOldAccountPresenter_Factory implements Factory<BindOldAccountPresenter> {
  private final MembersInjector<BindOldAccountPresenter> bindOldAccountPresenterMembersInjector;

  private final Provider<BindOldAccountContract.View> rootViewProvider;

  public BindOldAccountPresenter_Factory(
      MembersInjector<BindOldAccountPresenter> bindOldAccountPresenterMembersInjector,
      Provider<BindOldAccountContract.View> rootViewProvider) {
    this.bindOldAccountPresenterMembersInjector = bindOldAccountPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BindOldAccountPresenter get() {
    // Constructor injection runs first and field injection second, so the constructor cannot rely
    // on any injected field. No instance is cached here; each call yields a new presenter unless
    // the caller wraps this factory.
    return MembersInjectors.injectMembers(
        bindOldAccountPresenterMembersInjector,
        new BindOldAccountPresenter(rootViewProvider.get()));
  }

  /**
   * Same as the constructor. DaggerBindOldAccountComponent uses it with the injector first and the
   * view provider second.
   */
  public static Factory<BindOldAccountPresenter> create(
      MembersInjector<BindOldAccountPresenter> bindOldAccountPresenterMembersInjector,
      Provider<BindOldAccountContract.View> rootViewProvider) {
    return new BindOldAccountPresenter_Factory(bindOldAccountPresenterMembersInjector, rootViewProvider);
  }
}
