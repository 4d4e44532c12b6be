/*
 * Builds presenters in two stages: the constructor receives the view from rootViewProvider, then
 * the members injector fills the context and repository fields.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithDrawalsPresenter_Factory implements Factory<WithDrawalsPresenter> {
  private final MembersInjector<WithDrawalsPresenter> withDrawalsPresenterMembersInjector;

  private final Provider<WithDrawalsConstract.View> rootViewProvider;

  public WithDrawalsPresenter_Factory(
      MembersInjector<WithDrawalsPresenter> withDrawalsPresenterMembersInjector,
      Provider<WithDrawalsConstract.View> rootViewProvider) {
    this.withDrawalsPresenterMembersInjector = withDrawalsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WithDrawalsPresenter get() {
    // A new presenter is made on every call. The view is fetched first, so a null view fails
    // before any field injection happens.
    return MembersInjectors.injectMembers(
        withDrawalsPresenterMembersInjector, new WithDrawalsPresenter(rootViewProvider.get()));
  }

  public static Factory<WithDrawalsPresenter> create(
      MembersInjector<WithDrawalsPresenter> withDrawalsPresenterMembersInjector,
      Provider<WithDrawalsConstract.View> rootViewProvider) {
    return new WithDrawalsPresenter_Factory(withDrawalsPresenterMembersInjector, rootViewProvider);
  }
}
