/*
 * Builds LookVideoPresenter instances for Dagger. get() takes a view from rootViewProvider, passes
 * it to the presenter's constructor, then hands the new object to the members injector so its
 * fields are filled before it is returned. Nothing here stores the result, so each get() call
 * produces a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookVideoPresenter_Factory implements Factory<LookVideoPresenter> {
  private final MembersInjector<LookVideoPresenter> lookVideoPresenterMembersInjector;
  private final Provider<LookVideoContract.View> rootViewProvider;
  public LookVideoPresenter_Factory(
      MembersInjector<LookVideoPresenter> lookVideoPresenterMembersInjector,
      Provider<LookVideoContract.View> rootViewProvider) {
    this.lookVideoPresenterMembersInjector = lookVideoPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LookVideoPresenter get() {
    return MembersInjectors.injectMembers(lookVideoPresenterMembersInjector, new LookVideoPresenter(rootViewProvider.get()));
  }

  public static Factory<LookVideoPresenter> create(
      MembersInjector<LookVideoPresenter> lookVideoPresenterMembersInjector,
      Provider<LookVideoContract.View> rootViewProvider) {
    return new LookVideoPresenter_Factory(lookVideoPresenterMembersInjector, rootViewProvider);
  }
}
