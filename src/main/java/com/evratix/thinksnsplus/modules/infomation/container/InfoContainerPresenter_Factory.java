/*
 * Builds an InfoContainerPresenter in two steps: it constructs the presenter with the view from
 * rootContainerViewProvider, then runs the members injector on it. The component wraps this
 * factory in DoubleCheck, so inside one component get() runs at most once.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoContainerPresenter_Factory implements Factory<InfoContainerPresenter> {
  private final MembersInjector<InfoContainerPresenter> infoContainerPresenterMembersInjector;

  private final Provider<InfoMainContract.InfoContainerView> rootContainerViewProvider;

  public InfoContainerPresenter_Factory(
      MembersInjector<InfoContainerPresenter> infoContainerPresenterMembersInjector,
      Provider<InfoMainContract.InfoContainerView> rootContainerViewProvider) {
    this.infoContainerPresenterMembersInjector = infoContainerPresenterMembersInjector;
    this.rootContainerViewProvider = rootContainerViewProvider;
  }

  @Override
  public InfoContainerPresenter get() {
    // The constructor runs before field injection, so it cannot rely on mContext or either
    // repository. MembersInjectors.injectMembers hands back the same instance it received, now
    // with its fields filled.
    return MembersInjectors.injectMembers(
        infoContainerPresenterMembersInjector, new InfoContainerPresenter(rootContainerViewProvider.get()));
  }

  public static Factory<InfoContainerPresenter> create(
      MembersInjector<InfoContainerPresenter> infoContainerPresenterMembersInjector,
      Provider<InfoMainContract.InfoContainerView> rootContainerViewProvider) {
    return new InfoContainerPresenter_Factory(infoContainerPresenterMembersInjector, rootContainerViewProvider);
  }
}
