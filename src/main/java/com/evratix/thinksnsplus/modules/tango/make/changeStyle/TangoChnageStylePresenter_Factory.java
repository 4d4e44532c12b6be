/*
 * Creates a TangoChnageStylePresenter on every get. It fetches the view from rootViewProvider and
 * passes it to the constructor. It then runs the members injector on the new object before
 * returning it.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoChnageStylePresenter_Factory implements Factory<TangoChnageStylePresenter> {
  private final MembersInjector<TangoChnageStylePresenter> tangoChnageStylePresenterMembersInjector;

  private final Provider<TangoChnageStyleContract.View> rootViewProvider;

  public TangoChnageStylePresenter_Factory(
      MembersInjector<TangoChnageStylePresenter> tangoChnageStylePresenterMembersInjector,
      Provider<TangoChnageStyleContract.View> rootViewProvider) {
    this.tangoChnageStylePresenterMembersInjector = tangoChnageStylePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoChnageStylePresenter get() {
    // Members injection happens after construction, so the presenter's constructor runs before the
    // injected context and repository are set. MembersInjectors.injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        tangoChnageStylePresenterMembersInjector, new TangoChnageStylePresenter(rootViewProvider.get()));
  }

  public static Factory<TangoChnageStylePresenter> create(
      MembersInjector<TangoChnageStylePresenter> tangoChnageStylePresenterMembersInjector,
      Provider<TangoChnageStyleContract.View> rootViewProvider) {
    return new TangoChnageStylePresenter_Factory(
        tangoChnageStylePresenterMembersInjector, rootViewProvider);
  }
}
