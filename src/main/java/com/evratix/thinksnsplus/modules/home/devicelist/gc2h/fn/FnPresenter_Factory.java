/*
 * Builds FnPresenter instances: every get call constructs a new presenter with the provided view,
 * then runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FnPresenter_Factory implements Factory<FnPresenter> {
  private final MembersInjector<FnPresenter> fnPresenterMembersInjector;

  private final Provider<FnContract.View> rootViewProvider;

  public FnPresenter_Factory(MembersInjector<FnPresenter> fnPresenterMembersInjector,
      Provider<FnContract.View> rootViewProvider) {
    this.fnPresenterMembersInjector = fnPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FnPresenter get() {
    // Field injection runs only after construction, so the presenter's constructor cannot rely on
    // the injected context or repository.
    return MembersInjectors.injectMembers(
        fnPresenterMembersInjector, new FnPresenter(rootViewProvider.get()));
  }

  public static Factory<FnPresenter> create(
      MembersInjector<FnPresenter> fnPresenterMembersInjector,
      Provider<FnContract.View> rootViewProvider) {
    return new FnPresenter_Factory(fnPresenterMembersInjector, rootViewProvider);
  }
}
