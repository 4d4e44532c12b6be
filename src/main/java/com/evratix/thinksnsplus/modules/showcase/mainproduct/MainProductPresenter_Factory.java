/*
 * Creates MainProductPresenter instances. Each get() constructs a new presenter with the current
 * view, then runs the members injector over it before returning it.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainProductPresenter_Factory implements Factory<MainProductPresenter> {
  private final MembersInjector<MainProductPresenter> mainProductPresenterMembersInjector;

  /**
   * The view is requested from this provider on every get(), not once at construction.
   */
  private final Provider<MainProductContract.View> rootViewProvider;

  public MainProductPresenter_Factory(
      MembersInjector<MainProductPresenter> mainProductPresenterMembersInjector,
      Provider<MainProductContract.View> rootViewProvider) {
    this.mainProductPresenterMembersInjector = mainProductPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MainProductPresenter get() {
    // Construction comes before member injection, so the constructor runs before mContext and the
    // repository are set and cannot use them.
    return MembersInjectors.injectMembers(
            mainProductPresenterMembersInjector, new MainProductPresenter(rootViewProvider.get()));
  }

  public static Factory<MainProductPresenter> create(
      MembersInjector<MainProductPresenter> mainProductPresenterMembersInjector,
      Provider<MainProductContract.View> rootViewProvider) {
    return new MainProductPresenter_Factory(mainProductPresenterMembersInjector, rootViewProvider);
  }
}
