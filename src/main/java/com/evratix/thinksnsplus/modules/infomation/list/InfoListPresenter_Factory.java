/*
 * Builds an info list presenter by constructing it with the view from a provider and then running
 * field injection on the new object. The component wraps this factory in DoubleCheck, so in
 * practice it runs once per component.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoListPresenter_Factory implements Factory<InfoListPresenter> {
  private final MembersInjector<InfoListPresenter> infoListPresenterMembersInjector;

  private final Provider<InfoListContract.View> rootInfoListViewProvider;

  public InfoListPresenter_Factory(
      MembersInjector<InfoListPresenter> infoListPresenterMembersInjector,
      Provider<InfoListContract.View> rootInfoListViewProvider) {
    this.infoListPresenterMembersInjector = infoListPresenterMembersInjector;
    this.rootInfoListViewProvider = rootInfoListViewProvider;
  }

  @Override
  public InfoListPresenter get() {
    // The constructor runs before injectMembers, so the presenter's injected fields, such as its
    // context and repositories, are still unset while the constructor body executes.
    return MembersInjectors.injectMembers(
        infoListPresenterMembersInjector, new InfoListPresenter(rootInfoListViewProvider.get()));
  }

  public static Factory<InfoListPresenter> create(
      MembersInjector<InfoListPresenter> infoListPresenterMembersInjector,
      Provider<InfoListContract.View> rootInfoListViewProvider) {
    return new InfoListPresenter_Factory(infoListPresenterMembersInjector, rootInfoListViewProvider);
  }
}
