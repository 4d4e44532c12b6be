/*
 * Produces DraftBoxPresenter instances by constructing one with the view from rootViewProvider and
 * then filling its remaining fields through the members injector.
 */
package com.evratix.thinksnsplus.modules.draftbox;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DraftBoxPresenter_Factory implements Factory<DraftBoxPresenter> {
  private final MembersInjector<DraftBoxPresenter> draftBoxPresenterMembersInjector;

  private final Provider<DraftBoxContract.View> rootViewProvider;

  public DraftBoxPresenter_Factory(
      MembersInjector<DraftBoxPresenter> draftBoxPresenterMembersInjector,
      Provider<DraftBoxContract.View> rootViewProvider) {
    this.draftBoxPresenterMembersInjector = draftBoxPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DraftBoxPresenter get() {
    // Order matters here: the view goes in through the constructor, and the injected members are
    // set only afterwards, so the constructor cannot use them. MembersInjectors.injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        draftBoxPresenterMembersInjector, new DraftBoxPresenter(rootViewProvider.get()));
  }

  public static Factory<DraftBoxPresenter> create(
      MembersInjector<DraftBoxPresenter> draftBoxPresenterMembersInjector,
      Provider<DraftBoxContract.View> rootViewProvider) {
    return new DraftBoxPresenter_Factory(draftBoxPresenterMembersInjector, rootViewProvider);
  }
}
