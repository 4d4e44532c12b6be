/*
 * Builds a new CommenPresenter on each get call: it constructs the presenter with the view from
 * rootViewProvider, then runs the members injector to fill its @Inject fields.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommenPresenter_Factory implements Factory<CommenPresenter> {
  private final MembersInjector<CommenPresenter> commenPresenterMembersInjector;

  private final Provider<CommenContract.View> rootViewProvider;

  public CommenPresenter_Factory(
      MembersInjector<CommenPresenter> commenPresenterMembersInjector,
      Provider<CommenContract.View> rootViewProvider) {
    this.commenPresenterMembersInjector = commenPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommenPresenter get() {
    // Because fields are injected only after the constructor returns, the constructor cannot use
    // mBillRepository or the base-class fields.
    return MembersInjectors.injectMembers(commenPresenterMembersInjector, new CommenPresenter(rootViewProvider.get()));
  }

  public static Factory<CommenPresenter> create(
      MembersInjector<CommenPresenter> commenPresenterMembersInjector,
      Provider<CommenContract.View> rootViewProvider) {
    return new CommenPresenter_Factory(commenPresenterMembersInjector, rootViewProvider);
  }
}
